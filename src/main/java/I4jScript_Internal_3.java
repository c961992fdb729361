public class I4jScript_Internal_3 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
      
	String url = (String) context.getVariable("serverAddress");
	
	// A missing or empty address returns false and leaves both variables unchanged.
	if( url == null || url.length() == 0 )
		return false;
	
	// The search starts at index 6, so a scheme colon like "http:" is not taken as the port
	// separator.
	if( url.indexOf(":",6) == -1 )
		return false; // address without port
	
	System.out.println("i1->"+url.indexOf(":")+" i2->"+url.lastIndexOf(":"));
	
	String portAndPath = url.substring(url.lastIndexOf(":")+1);
	System.out.println("serverPort_1->"+portAndPath);
	int slash = portAndPath.indexOf("/");
	String serverPort = slash == -1 ? portAndPath : portAndPath.substring(0, slash);
	System.out.println("serverPort_2->"+serverPort);
	
	context.setVariable( "serverPort", serverPort );
	context.setVariable( "serverAddress" , slash == -1 ? url : url.substring(0, url.lastIndexOf("/")) );
	
	return true;
  }

  protected Object evaluate(Object[] parameterValues) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) parameterValues[0], (com.install4j.api.actions.InstallAction) parameterValues[1]));
  }
}
