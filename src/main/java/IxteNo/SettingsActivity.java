/*
 * Runs the settings screen, which shows the port and the save-last-values checkbox and writes both
 * back to the settings on every pause.
 */
package IxteNo;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import ixteno.ixteno.R;

public class SettingsActivity
	extends mono.android.Peer<Activity>
{
	TextView Port;
	CheckBox SaveLastValues;

	public void OnCreate (Bundle bundle)
	{
		Base ("onCreate", bundle);
		Instance.setContentView (R.layout.settings);
		Instance.getActionBar ().setDisplayHomeAsUpEnabled (true);
		(Port = Instance.findViewById (R.id.txtPort)).setText ("" + MainActivity.Port (Instance));
		(SaveLastValues = Instance.findViewById (R.id.chkSaveLastValues)).setChecked (MainActivity.Settings (Instance).getBoolean ("SaveLastValues", false));
	}

	public void OnPause ()
	{
		Base ("onPause");
		String port = Port.getText ().toString ();
		// The port is kept only with one to five digits, no leading zero and a value below 65536.
		// For example, "70000" passes the pattern but fails the bound, so the stored port stays;
		// "" and "0" keep it too.
		MainActivity.Settings (Instance).edit ().putBoolean ("SaveLastValues", SaveLastValues.isChecked ())
			.putInt ("Port", port.matches ("[1-9][0-9]{0,4}") && Integer.parseInt (port) < 65536 ? Integer.parseInt (port) : MainActivity.Port (Instance)).apply ();
	}

	public boolean OnOptionsItemSelected (MenuItem item)
	{
		return PatternActivity.Up (this, item);
	}
}
