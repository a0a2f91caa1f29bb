/*
 * Activity whose onCreate, onPause and options-item callbacks forward their arguments unchanged to
 * native methods. The item handler's boolean is passed back to Android. The static initializer
 * registers the class and its three method entries with the mono.android runtime once. The
 * constructor activates the managed peer only for this exact class, not for subclasses.
 */
package md58496f52a3942a7f4c4e0875b7ab43d43;

public class SettingsActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"";
		mono.android.Runtime.register ("IxteNo.SettingsActivity, Granit Wi-Fi Android", SettingsActivity.class, __md_methods);
	}


	public SettingsActivity ()
	{
		super ();
		if (getClass () == SettingsActivity.class)
			mono.android.TypeManager.Activate ("IxteNo.SettingsActivity, Granit Wi-Fi Android", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public void onPause ()
	{
		// onPause runs each time the activity leaves the foreground, so the native work happens on
		// every such exit, not only when the activity finishes.
		n_onPause ();
	}

	private native void n_onPause ();


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing drops the held references but keeps the list; before any add, it does nothing.
		if (refList != null)
			refList.clear ();
	}
}
