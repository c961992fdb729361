/*
 * Returns, as a string, the port that CheckFreePort.checkFirstFreePort gives for 8081, also
 * printing it to standard output.
 */
import glucolog.CheckFreePort;

public class I4jScript_Internal_4 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private Object eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
	CheckFreePort freePort = new CheckFreePort();
	
	int firstFreePort = freePort.checkFirstFreePort(8081);
	
	System.out.println("firstFreePort->"+firstFreePort);
	  
    return String.valueOf(firstFreePort);
  }

  /**
   * The context must be at index 0 and the action at index 1 of the parameter array.
   */
  protected Object evaluate(Object[] parameterValues) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) parameterValues[0], (com.install4j.api.actions.InstallAction) parameterValues[1]));
  }
  
}
