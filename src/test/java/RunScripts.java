/*
 * Runs numbered scripts against one shared variable map, passing them a proxy context whose only
 * working calls read or write that map; main seeds serverAddress, runs the listed scripts in order
 * and prints each result.
 */
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;

import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;

/**
 * Stand-in for the GlucoLog installer, which the commercial install4j compiler builds: it holds the
 * installer variables and calls each script the way the installer does.
 */
public class RunScripts {

  static Object run(int n, final Map<String, Object> variables) throws Exception {
    InstallerContext context = (InstallerContext) Proxy.newProxyInstance(RunScripts.class.getClassLoader(),
        new Class<?>[] { InstallerContext.class }, (proxy, method, args) -> {
          if (method.getName().equals("getVariable")) return variables.get(args[0]);
          if (method.getName().equals("setVariable")) return variables.put((String) args[0], args[1]);
          // Any other context call fails here, naming the method, and run passes the exception up.
          throw new UnsupportedOperationException(method.getName());
        });
    // The class is found by name and built with its no-argument constructor.
    Script script = (Script) Class.forName("I4jScript_Internal_" + n).getDeclaredConstructor().newInstance();
    return script.evaluate(context, null, null);
  }

  public static void main(String[] args) {
    Map<String, Object> variables = new TreeMap<>();
    variables.put("serverAddress", args.length > 0 ? args[0] : "");
    for (int n : new int[] { 1, 3, 4, 5, 6, 7, 8, 9, 10 }) {
      Object result;
      try {
        result = run(n, variables);
      } catch (Exception e) {
        // Keeping the exception as the result lets the later scripts still run.
        result = e;
      }
      System.out.println("I4jScript_Internal_" + n + " -> " + result);
    }
    System.out.println(variables);
  }
}
