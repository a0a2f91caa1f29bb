// Stand-in for the device: a TCP server on the port given. It takes a configuration (PCN address,
// PCN port, object: a line each), keeps and prints it, and answers with what it holds.
package device;

import java.io.*;
import java.net.*;

public class Device
{
	public static void main (String[] args) throws IOException
	{
		ServerSocket server = new ServerSocket (Integer.parseInt (args[0]));
		while (true)
			try (Socket socket = server.accept ()) {
				var in = new BufferedReader (new InputStreamReader (socket.getInputStream ()));
				String held = "PCN " + in.readLine () + ":" + in.readLine () + ", object " + in.readLine ();
				System.out.println (held);
				socket.getOutputStream ().write (("Configuration: " + held + "\n").getBytes ());
			}
	}
}
