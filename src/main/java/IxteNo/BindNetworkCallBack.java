/*
 * Once the requested Wi-Fi network is available, binds the process to it and reads the Wi-Fi
 * gateway from DHCP. It then sends pattern entries 2 to 4 to the gateway on the configured port,
 * from a background thread. The device's one-line answer, or the error, is shown as a toast on the
 * UI thread. MainActivity.Apply sets Main and Pattern before it registers the callback.
 */
package IxteNo;

import android.net.*;
import android.text.format.Formatter;
import android.widget.*;
import java.io.*;
import java.net.*;
import java.util.Objects;
import org.json.*;

// Sends Pattern to the device, which listens on the gateway of its Wi-Fi, once that is there.
public class BindNetworkCallBack
	extends mono.android.Peer<ConnectivityManager.NetworkCallback>
{
	MainActivity Main;
	JSONArray Pattern;

	public void OnAvailable (Network network)
	{
		var activity = Main.Instance;
		// Binding the whole process makes the socket below go through this Wi-Fi rather than
		// another network.
		activity.getSystemService (ConnectivityManager.class).bindProcessToNetwork (network);
		String gateway = Formatter.formatIpAddress (Main.Wifi.getDhcpInfo ().gateway);
		int port = MainActivity.Port (activity);
		new Thread (() -> {
			String answer;
			try (Socket socket = new Socket (gateway, port)) {
				// A silent device ends in a timeout exception after five seconds, which the catch
				// turns into a message.
				socket.setSoTimeout (5000);
				socket.getOutputStream ().write ((Pattern.optString (2) + "\n" + Pattern.optString (3) + "\n" + Pattern.optString (4) + "\n").getBytes ());
				// readLine gives null when the device closes without sending a line.
				answer = Objects.requireNonNullElse (new BufferedReader (new InputStreamReader (socket.getInputStream ())).readLine (), "The device did not answer");
			} catch (IOException e) {
				answer = "The device can't be reached: " + e.getMessage ();
			}
			// The lambda needs an effectively final copy.
			String text = answer;
			activity.runOnUiThread (() -> Toast.makeText (activity, text, Toast.LENGTH_LONG).show ());
		}).start ();
	}
}
