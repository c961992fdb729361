/**
 * Yields true on macOS and false elsewhere, taken straight from Util.isMacOS(). The context and
 * action cast from the parameter array are passed to eval but not consulted.
 */
public class I4jScript_Internal_9 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
    return com.install4j.api.Util.isMacOS();
  }

  protected Object evaluate(Object[] parameterValues) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) parameterValues[0], (com.install4j.api.actions.InstallAction) parameterValues[1]));
  }
}
