/*
 * Checks script results and variable changes; JUnit creates a new instance for each test, so every
 * test starts with an empty map.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import glucolog.CheckFreePort;

public class ScriptsTest {

  private final Map<String, Object> variables = new HashMap<>();

  private Object run(int n) throws Exception {
    return RunScripts.run(n, variables);
  }

  @Test
  public void lockDirectoryIsMade() throws Exception {
    assertEquals(true, run(1));
    assertTrue(new File("/var/lock").isDirectory());
  }

  @Test
  public void addressIsSplitIntoAddressAndPort() throws Exception {
    variables.put("serverAddress", "http://localhost:8080/glucolog/");
    assertEquals(true, run(3));
    assertEquals("8080", variables.get("serverPort"));
    // The trailing slash is dropped from the address, and the port is stored as a String.
    assertEquals("http://localhost:8080/glucolog", variables.get("serverAddress"));
    variables.put("serverAddress", "http://localhost:8080");
    assertEquals(true, run(3));
    assertEquals("8080", variables.get("serverPort"));
    assertEquals("http://localhost:8080", variables.get("serverAddress"));
  }

  @Test
  public void emptyAddressOrNoPortIsRefused() throws Exception {
    variables.put("serverAddress", "");
    assertEquals(false, run(3));
    variables.put("serverAddress", "http://localhost/glucolog/");
    assertEquals(false, run(3));
    // A refused address leaves the map holding only what the test put in it.
    assertEquals(Collections.singletonMap("serverAddress", "http://localhost/glucolog/"), variables);
  }

  @Test
  public void firstFreePortSkipsAHeldPort() throws Exception {
    // Port 0 lets the system pick a free port; keeping it open forces the search to move past it.
    try (ServerSocket held = new ServerSocket(0)) {
      int port = new CheckFreePort().checkFirstFreePort(held.getLocalPort());
      assertTrue(port > held.getLocalPort());
      // Binding the returned port shows it really was free.
      new ServerSocket(port).close();
    }
  }

  @Test
  public void freePortScriptsProposePorts() throws Exception {
    ServerSocket held = null;
    try {
      held = new ServerSocket(8081);
    } catch (IOException takenElsewhere) {
    }
    try {
      // Script 4 returns its port as a String.
      assertTrue(Integer.parseInt((String) run(4)) > 8081);
    } finally {
      if (held != null) held.close();
    }
    assertTrue(Integer.parseInt((String) run(5)) >= 11111);
  }

  @Test
  public void windowsConditionsSeeA64BitSystem() throws Exception {
    assertEquals(false, run(6));
    assertEquals(true, run(7));
  }

  @Test
  public void macOSConditionsAreFalseHere() throws Exception {
    assertEquals(false, run(8));
    assertEquals(false, run(9));
    assertEquals(false, run(10));
  }
}
