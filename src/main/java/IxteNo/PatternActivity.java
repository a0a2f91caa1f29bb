/*
 * Runs the screen that creates or edits one pattern, with five fields in the order of the pattern
 * array. The "Pattern" extra gives the index to edit, or -1 for a new pattern. A new pattern is
 * prefilled from "LastValues" when SaveLastValues is on, or else from defaults. Save checks the
 * name, rewrites the whole list and returns RESULT_OK, and OnStop stores the current fields as
 * LastValues when the setting is on.
 */
package IxteNo;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import ixteno.ixteno.R;
import java.util.*;
import mono.android.Peer;
import org.json.*;

public class PatternActivity
	extends Peer<Activity>
{
	/**
	 * The position in this array is the position in the pattern array, for example txtPCNPort is
	 * index 3.
	 */
	static final int[] Fields = { R.id.autoWiFiName, R.id.txtWifiPassword, R.id.txtPCNAddress, R.id.txtPCNPort, R.id.txtObject };
	int Index;

	TextView Field (int index)
	{
		return Instance.findViewById (Fields[index]);
	}

	public void OnCreate (Bundle bundle)
	{
		Base ("onCreate", bundle);
		Instance.setContentView (R.layout.pattern);
		Index = Instance.getIntent ().getIntExtra ("Pattern", -1);
		Instance.setTitle (Index < 0 ? R.string.CreatePattern : R.string.EditPattern);
		Instance.getActionBar ().setDisplayHomeAsUpEnabled (true);
		((AutoCompleteTextView) Field (0)).setAdapter (new ArrayAdapter<> (Instance, android.R.layout.simple_dropdown_item_1line, MainActivity.Networks (Instance)));
		((CheckBox) Instance.findViewById (R.id.chkShowPassword)).setOnCheckedChangeListener ((box, show) -> Field (1).setVisibility (show ? View.VISIBLE : View.GONE));
		// For an edit the stored pattern is used; for a new one, the last values when kept, or
		// else nothing.
		var values = Index >= 0 ? MainActivity.Load (Instance, "Patterns").optJSONArray (Index)
			: SaveLastValues () ? MainActivity.Load (Instance, "LastValues") : new JSONArray ();
		// With nothing to show, the name, password and address are blank, and the port and object
		// come from resources.
		if (values.length () == 0)
			values = new JSONArray (Arrays.asList ("", "", "", Instance.getString (R.string.DefaultPort), Instance.getString (R.string.DefaultObject)));
		for (int i = 0; i < Fields.length; i++)
			Field (i).setText (values.optString (i));
		Instance.findViewById (R.id.btnSave).setOnClickListener (v -> Save ());
	}

	boolean SaveLastValues ()
	{
		return MainActivity.Settings (Instance).getBoolean ("SaveLastValues", false);
	}

	JSONArray Values ()
	{
		var values = new JSONArray ();
		for (int i = 0; i < Fields.length; i++)
			values.put (Field (i).getText ().toString ());
		return values;
	}

	void Save ()
	{
		JSONArray pattern = Values (), patterns = MainActivity.Load (Instance, "Patterns"), saved = new JSONArray ();
		// A Wi-Fi name is required; the error is shown and the screen stays open.
		if (pattern.optString (0).isEmpty ()) {
			Field (0).setError ("Enter the Wi-Fi name");
			return;
		}
		// The list is copied with the slot at Index replaced; a new pattern, Index -1, is appended
		// after the copy.
		for (int i = 0; i < patterns.length (); i++)
			saved.put (i == Index ? pattern : patterns.opt (i));
		if (Index < 0)
			saved.put (pattern);
		MainActivity.Settings (Instance).edit ().putString ("Patterns", saved.toString ()).apply ();
		Instance.setResult (Activity.RESULT_OK);
		Instance.finish ();
	}

	public void OnStop ()
	{
		Base ("onStop");
		// OnStop also follows Save, so the last values include a saved pattern.
		if (SaveLastValues ())
			MainActivity.Settings (Instance).edit ().putString ("LastValues", Values ().toString ()).apply ();
	}

	public boolean OnOptionsItemSelected (MenuItem item)
	{
		return Up (this, item);
	}

	// Up leaves the screen; other items go to the base.
	static boolean Up (Peer<Activity> peer, MenuItem item)
	{
		if (item.getItemId () != android.R.id.home)
			return (boolean) peer.Base ("onOptionsItemSelected", item);
		peer.Instance.finish ();
		return true;
	}
}
