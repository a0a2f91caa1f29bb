/*
 * Activity whose onCreate, onStop and options-item callbacks forward their arguments unchanged to
 * native methods. The item handler's boolean is returned to Android. The static initializer
 * registers the class and its three method entries with the mono.android runtime once, before any
 * instance exists. The constructor activates the managed peer for this exact class, and the
 * reference list keeps passed-in objects reachable until it is cleared.
 */
package md58496f52a3942a7f4c4e0875b7ab43d43;

public class PatternActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"";
		mono.android.Runtime.register ("IxteNo.PatternActivity, Granit Wi-Fi Android", PatternActivity.class, __md_methods);
	}


	public PatternActivity ()
	{
		super ();
		if (getClass () == PatternActivity.class)
			mono.android.TypeManager.Activate ("IxteNo.PatternActivity, Granit Wi-Fi Android", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		// A true result, decided natively, tells Android the item was handled here.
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
		if (refList != null)
			refList.clear ();
	}
}
