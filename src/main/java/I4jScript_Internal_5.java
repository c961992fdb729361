/*
 * Returns, as a string, the port that a fresh CheckFreePort yields from checkFirstFreePort(11111),
 * without printing it.
 */
import glucolog.CheckFreePort;

public class I4jScript_Internal_5 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private Object eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
	  CheckFreePort freePort = new CheckFreePort();
		
    // String.valueOf turns the int into text before evaluate boxes it, so callers receive a
    // String, not an Integer.
    return String.valueOf(freePort.checkFirstFreePort(11111));
  }

  protected Object evaluate(Object[] parameterValues) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) parameterValues[0], (com.install4j.api.actions.InstallAction) parameterValues[1]));
  }
}
