/**
 * Reports true only when the machine is judged 32-bit. Either PROCESSOR_ARCHITECTURE or
 * PROCESSOR_ARCHITEW6432 ending in 64 marks it 64-bit, so a 32-bit process on 64-bit Windows still
 * gives false. Example: x86 with no WOW64 variable yields 32 and true, while AMD64 yields false.
 */
public class I4jScript_Internal_6 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
    

    String arch = System.getenv("PROCESSOR_ARCHITECTURE");
    // set only for a 32-bit process running on 64-bit Windows
    String wow64Arch = System.getenv("PROCESSOR_ARCHITEW6432");

    String realArch = arch.endsWith("64")
                      ||  wow64Arch != null && wow64Arch.endsWith("64")
                          ? "64" : "32";

      
    return realArch.equals("32");
  }

  protected Object evaluate(Object[] parameterValues) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) parameterValues[0], (com.install4j.api.actions.InstallAction) parameterValues[1]));
  }
}
