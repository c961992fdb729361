/*
 * Finds the first port, counting up from the given one, that a server socket can bind.
 */
package glucolog;

import java.io.IOException;
import java.net.ServerSocket;

public class CheckFreePort {

  public int checkFirstFreePort(int port) {
	while( true ) {
		try {
			new ServerSocket(port).close();
			return port;
		} catch( IOException e ) {
			port++; // taken: try the next one
		}
	}
  }
}
