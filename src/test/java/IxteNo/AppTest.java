/*
 * Tests the app under Robolectric by driving the activities through their Android instances. The
 * Wi-Fi, connectivity and toast shadows stand in for scans, DHCP and network callbacks. Scan
 * builds MainActivity once and sets the scan results, and Pattern runs PatternActivity from a tap
 * through save and stop, passing the result back. Settings opens the settings through the menu and
 * pauses them, and Apply taps a row and fires onAvailable.
 */
package IxteNo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.*;
import android.net.wifi.*;
import android.view.*;
import android.widget.*;
import ixteno.ixteno.R;
import java.util.*;
import md58496f52a3942a7f4c4e0875b7ab43d43.MainActivity;
import md58496f52a3942a7f4c4e0875b7ab43d43.PatternActivity;
import md58496f52a3942a7f4c4e0875b7ab43d43.SettingsActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

@RunWith (RobolectricTestRunner.class)
public class AppTest
{
	ShadowWifiManager Wifi = shadowOf (RuntimeEnvironment.getApplication ().getSystemService (WifiManager.class));
	MainActivity Main;
	RoboMenu Menu;

	// The launcher: starts MainActivity as Android does and prints the screen.
	@Test
	public void Start ()
	{
		// One scan result with an empty name leaves every row unmarked.
		Scan ("");
		// The "pattern" property holds comma-separated fields for one new pattern, added before
		// printing.
		if (System.getProperty ("pattern") != null)
			Pattern (-1, System.getProperty ("pattern").split (","));
		Print (Main.getWindow ().getDecorView ());
	}

	void Print (View view)
	{
		if (view instanceof TextView)
			System.out.println (((TextView) view).getText ());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount (); i++)
			Print (((ViewGroup) view).getChildAt (i));
	}

	// The last scan found network; MainActivity and its menu are started first.
	void Scan (String network)
	{
		Wifi.setScanResults (Arrays.asList (ShadowScanResult.newInstance (network, "", "", 0, 0)));
		// MainActivity is built once per test; later calls only replace the scan results.
		if (Main == null) {
			Main = Robolectric.buildActivity (MainActivity.class).setup ().get ();
			Main.onCreateOptionsMenu (Menu = new RoboMenu (Main));
		}
	}

	// The table's child at index (-1: the last), or its child, once the main looper is idle.
	View Table (int index, int... child)
	{
		// Idling runs posted work, such as toasts and redraws, before the table is read.
		ShadowLooper.idleMainLooper ();
		ViewGroup table = Main.findViewById (R.id.WiFiTable);
		// A negative index counts from the end: with 3 children, -1 gives (-1 + 3) % 3 = 2.
		View view = table.getChildAt ((index + table.getChildCount ()) % table.getChildCount ());
		return child.length > 0 ? ((ViewGroup) view).getChildAt (child[0]) : view;
	}

	void Marked (int icon)
	{
		assertEquals (icon, shadowOf (((ImageView) Table (0, 0)).getDrawable ()).getCreatedFromResId ());
	}

	// Taps the row's edit icon (-1: add), fills the pattern screen, saves and leaves.
	android.app.Activity Pattern (int row, String... fields)
	{
		(row < 0 ? Table (-1) : Table (row, 2)).performClick ();
		var intent = shadowOf (Main).getNextStartedActivityForResult ().intent;
		var pattern = Robolectric.buildActivity (PatternActivity.class, intent).setup ();
		for (int i = 0; i < fields.length; i++)
			((TextView) pattern.get ().findViewById (IxteNo.PatternActivity.Fields[i])).setText (fields[i]);
		pattern.get ().findViewById (R.id.btnSave).performClick ();
		// Passing the result code back lets OnActivityResult redraw the list.
		shadowOf (Main).receiveResult (intent, shadowOf (pattern.get ()).getResultCode (), null);
		// Pause and stop run OnStop, which saves LastValues; the activity is returned so that
		// callers can check isFinishing or the title.
		return pattern.pause ().stop ().get ();
	}

	// Sets the port and save-last-values in the settings opened from the menu.
	void Settings (String port)
	{
		// Item 1 is the settings item, item 0 refresh.
		Main.onOptionsItemSelected (Menu.getItem (1));
		var intent = shadowOf (Main).getNextStartedActivity ();
		assertEquals (SettingsActivity.class.getName (), intent.getComponent ().getClassName ());
		var settings = Robolectric.buildActivity (SettingsActivity.class, intent).setup ();
		((TextView) settings.get ().findViewById (R.id.txtPort)).setText (port);
		((CheckBox) settings.get ().findViewById (R.id.chkSaveLastValues)).setChecked (true);
		settings.pause ();
	}

	@Test
	public void PatternsMarkedByScan ()
	{
		Scan ("");
		assertEquals ("Patterns", Main.getTitle ());
		assertNotNull (Main.findViewById (R.id.TableEmpty));
		assertNotNull (shadowOf (Main).getLastRequestedPermission ());
		Pattern (-1, "Office");
		Scan ("Office");
		// Code -1 is refused: a toast appears, no scan starts and the row stays unchecked; code 0
		// starts a scan that finds Office.
		Main.onRequestPermissionsResult (0, null, new int[] { -1 });
		assertNotNull (ShadowToast.getLatestToast ());
		Marked (R.drawable.unchecked);
		Main.onRequestPermissionsResult (0, null, new int[] { 0 });
		Marked (R.drawable.checked);
		Scan ("Home");
		// Refresh rescans with only Home found, so Office is unmarked.
		Main.onOptionsItemSelected (Menu.getItem (0));
		Marked (R.drawable.unchecked);
	}

	@Test
	public void PatternsAndSettingsKept ()
	{
		Scan ("");
		// An empty name is refused, so the pattern screen stays open.
		assertFalse (Pattern (-1, "").isFinishing ());
		Pattern (-1, "Office", "", "10.0.0.5");
		// Editing row 0 changes only the name; the address typed before stays.
		assertEquals ("Edit pattern", Pattern (0, "Home").getTitle ());
		// The port and object come from the default resources.
		assertEquals ("Home  10.0.0.5:5000  1", "" + ((TextView) Table (0, 1)).getText ());
		// One row plus the add icon, so index 1 is the last child.
		assertEquals (Table (1), Table (-1));
		Settings ("1234");
		// 70000 is out of range, so 1234 stays.
		Settings ("70000");
		assertEquals (1234, IxteNo.MainActivity.Port (Main));
		Pattern (-1, "Office", "", "10.0.0.6");
		// SaveLastValues is on, so an empty new form is prefilled from the fields saved on the
		// last stop.
		assertEquals ("10.0.0.6", "" + ((TextView) Pattern (-1).findViewById (R.id.txtPCNAddress)).getText ());
	}

	@Test
	public void PatternAppliedToDevice () throws Exception
	{
		String port = "47001";
		Scan ("");
		Settings (port);
		DhcpInfo dhcp = new DhcpInfo ();
		dhcp.gateway = 0x0100007f;
		Wifi.setDhcpInfo (dhcp);
		Pattern (-1, "Office", "secret", "10.0.0.5", "6000", "7");
		// Nothing listens yet, so the connection fails.
		assertTrue (Apply ().startsWith ("The device can't be reached"));
		// The device server listens on the configured port on its own thread; the sleep lets it
		// bind before the second apply.
		java.util.concurrent.Executors.newSingleThreadExecutor ().submit (() -> {
			device.Device.main (new String[] { port });
			return null;
		});
		Thread.sleep (500);
		// The device answers with fields 2 to 4 of the pattern.
		assertEquals ("Configuration: PCN 10.0.0.5:6000, object 7", Apply ());
	}

	// Taps the row, hands the Wi-Fi to its callback; gives the toast.
	String Apply ()
	{
		ShadowToast.reset ();
		Table (0).performClick ();
		// Every callback registered by requestNetwork gets the network.
		for (var callback : shadowOf (Main.getSystemService (ConnectivityManager.class)).getNetworkCallbacks ())
			callback.onAvailable (ShadowNetwork.newInstance (1));
		// Idles the looper until the background thread posts its toast.
		while (ShadowToast.getLatestToast () == null)
			Table (0);
		return ShadowToast.getTextOfLatestToast ();
	}
}
