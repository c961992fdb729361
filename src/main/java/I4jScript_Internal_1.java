/*
 * Ensures the directory /var/lock exists, creating it when absent, and always reports success to
 * the installer.
 */
import java.io.File;

public class I4jScript_Internal_1 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
     
      
      File file = new File("/var/lock");
      if( !file.exists() )
    	  file.mkdir();
          
      return true; 
  }

  /**
   * Expects the context at index 0 and the action at index 1, then boxes the boolean result.
   */
  protected Object evaluate(Object[] parameterValues) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) parameterValues[0], (com.install4j.api.actions.InstallAction) parameterValues[1]));
  }
}
