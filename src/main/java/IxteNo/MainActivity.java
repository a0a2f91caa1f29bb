/*
 * Runs the main screen, which lists the saved patterns and marks with a checked icon those whose
 * Wi-Fi name is in the latest scan results. Each scan-results broadcast redraws the table. Tapping
 * a row requests that Wi-Fi and hands the pattern to a BindNetworkCallBack. The edit and add icons
 * open PatternActivity, and an OK result from it redraws the list. The receiver is registered in
 * OnCreate and OnRestart and unregistered in OnStop.
 */
package IxteNo;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.*;
import android.net.wifi.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import ixteno.ixteno.R;
import java.util.*;
import mono.android.*;
import org.json.*;

public class MainActivity
	extends Peer<Activity>
{
	static final String Location = android.Manifest.permission.ACCESS_FINE_LOCATION;
	WifiManager Wifi;
	BroadcastReceiver Receiver;

	// Settings and patterns; a pattern is [Wi-Fi name, Wi-Fi password, PCN address, PCN port, object].
	static SharedPreferences Settings (Context context)
	{
		return context.getSharedPreferences ("Settings", Context.MODE_PRIVATE);
	}

	static JSONArray Load (Context context, String key)
	{
		try {
			// A missing key gives "[]", so an empty list; stored text that is not a JSON array
			// becomes an IllegalStateException.
			return new JSONArray (Settings (context).getString (key, "[]"));
		} catch (JSONException e) {
			throw new IllegalStateException (e);
		}
	}

	static int Port (Context context)
	{
		// Uses the DefaultPort resource until SettingsActivity has stored a "Port".
		return Settings (context).getInt ("Port", Integer.parseInt (context.getString (R.string.DefaultPort)));
	}

	static List<String> Networks (Context context)
	{
		// SSIDs of the last scan, used for the checked marks and for the name suggestions in
		// PatternActivity.
		return context.getSystemService (WifiManager.class).getScanResults ().stream ().map (result -> result.SSID).toList ();
	}

	public void OnCreate (Bundle bundle)
	{
		Base ("onCreate", bundle);
		Instance.setTitle (R.string.PatternsList);
		Instance.setContentView (R.layout.main);
		Wifi = Instance.getSystemService (WifiManager.class);
		// The receiver's peer is found through TypeManager and given this activity, so that
		// OnReceive can call ShowPatterns.
		Receiver = new md58496f52a3942a7f4c4e0875b7ab43d43.MainActivity_WifiReceiver ();
		((WifiReceiver) TypeManager.Peer (Receiver)).Main = this;
		Listen ();
		ShowPatterns ();
		// Scanning needs the location permission; otherwise it is requested, and
		// OnRequestPermissionsResult starts the scan.
		if (Instance.checkSelfPermission (Location) == PackageManager.PERMISSION_GRANTED)
			Wifi.startScan ();
		else
			Instance.requestPermissions (new String[] { Location }, 0);
	}

	void Listen ()
	{
		Instance.registerReceiver (Receiver, new IntentFilter (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
	}

	void ShowPatterns ()
	{
		ViewGroup table = Instance.findViewById (R.id.WiFiTable);
		// Clearing first keeps repeated calls from stacking duplicate rows.
		table.removeAllViews ();
		var patterns = Load (Instance, "Patterns");
		if (patterns.length () == 0)
			View.inflate (Instance, R.layout.emptylist, table);
		var networks = Networks (Instance);
		for (int i = 0; i < patterns.length (); i++) {
			var pattern = patterns.optJSONArray (i);
			var row = new TableRow (Instance);
			// Each row holds the status icon at child 0, the text at 1 and the edit icon at 2.
			Image (row, networks.contains (pattern.optString (0)) ? R.drawable.checked : R.drawable.unchecked);
			var text = new TextView (Instance);
			text.setText (pattern.optString (0) + "  " + pattern.optString (2) + ":" + pattern.optString (3) + "  " + pattern.optString (4));
			row.addView (text);
			// The click lambda needs an effectively final copy of i.
			int index = i;
			Image (row, R.drawable.edit).setOnClickListener (v -> Edit (index));
			row.setOnClickListener (v -> Apply (pattern));
			table.addView (row);
		}
		// The add icon goes after all rows, so it is the table's last child.
		Image (table, R.drawable.add).setOnClickListener (v -> Edit (-1));
	}

	ImageView Image (ViewGroup parent, int drawable)
	{
		var image = new ImageView (Instance);
		image.setImageResource (drawable);
		parent.addView (image);
		return image;
	}

	void Edit (int index)
	{
		// Index -1 asks PatternActivity for a new pattern.
		Instance.startActivityForResult (new Intent (Instance, md58496f52a3942a7f4c4e0875b7ab43d43.PatternActivity.class).putExtra ("Pattern", index), 0);
	}

	public void OnActivityResult (int requestCode, int resultCode, Intent data)
	{
		// Only a save sets RESULT_OK; leaving the screen by other means changes nothing here.
		if (resultCode == Activity.RESULT_OK)
			ShowPatterns ();
	}

	void Apply (JSONArray pattern)
	{
		var specifier = new WifiNetworkSpecifier.Builder ().setSsid (pattern.optString (0));
		// With an empty password, no passphrase is set on the request.
		if (!pattern.optString (1).isEmpty ())
			specifier.setWpa2Passphrase (pattern.optString (1));
		// The peer gets the activity and pattern before requestNetwork, so OnAvailable finds them
		// set.
		var callback = new md58496f52a3942a7f4c4e0875b7ab43d43.BindNetworkCallBack ();
		var peer = (BindNetworkCallBack) TypeManager.Peer (callback);
		peer.Main = this;
		peer.Pattern = pattern;
		Instance.getSystemService (ConnectivityManager.class).requestNetwork (new NetworkRequest.Builder ().addTransportType (NetworkCapabilities.TRANSPORT_WIFI).setNetworkSpecifier (specifier.build ()).build (), callback);
	}

	public void OnRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
	{
		// grantResults can be empty when the request was interrupted, which counts as refused.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			Wifi.startScan ();
		else
			Toast.makeText (Instance, "Location permission refused", Toast.LENGTH_LONG).show ();
	}

	public boolean OnCreateOptionsMenu (Menu menu)
	{
		Instance.getMenuInflater ().inflate (R.menu.menumain, menu);
		return true;
	}

	public boolean OnOptionsItemSelected (MenuItem item)
	{
		if (item.getItemId () == R.id.menu_refresh)
			Wifi.startScan ();
		else if (item.getItemId () == Menu.NONE) // Settings, the item without an id
			Instance.startActivity (new Intent (Instance, md58496f52a3942a7f4c4e0875b7ab43d43.SettingsActivity.class));
		else
			return (boolean) Base ("onOptionsItemSelected", item);
		return true;
	}

	public void OnStop ()
	{
		Base ("onStop");
		// Pairs with Listen in OnCreate and OnRestart.
		Instance.unregisterReceiver (Receiver);
	}

	public void OnRestart ()
	{
		Base ("onRestart");
		// Registers again after OnStop removed the receiver, then rescans so the marks are
		// current.
		Listen ();
		Wifi.startScan ();
	}

	public static class WifiReceiver
		extends Peer<BroadcastReceiver>
	{
		MainActivity Main;

		public void OnReceive (Context context, Intent intent)
		{
			Main.ShowPatterns ();
		}
	}
}
