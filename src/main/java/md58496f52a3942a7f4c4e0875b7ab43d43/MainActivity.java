/*
 * Activity whose lifecycle, permission-result, activity-result and options-menu callbacks each
 * forward their arguments unchanged to a native method, returning that method's boolean where
 * Android expects one. The static initializer registers the class with the mono.android runtime
 * before any instance exists. It lists each native method as a name, a JNI signature and a
 * handler, one per newline-terminated line. The constructor activates the managed peer, and the
 * reference list keeps objects passed in reachable from this activity until it is cleared.
 */
package md58496f52a3942a7f4c4e0875b7ab43d43;

public class MainActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// There are seven entries, one for each overridden callback, in the form
		// name:signature:handler; the trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onRestart:()V:GetOnRestartHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"";
		mono.android.Runtime.register ("IxteNo.MainActivity, Granit Wi-Fi Android", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// The exact-class test skips activation here when a subclass is being constructed.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("IxteNo.MainActivity, Granit Wi-Fi Android", "", this, new java.lang.Object[] {  });
	}


	public void onRestart ()
	{
		n_onRestart ();
	}

	private native void n_onRestart ();


	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);


	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);


	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// The boolean goes back to Android unchanged, so the native side decides whether the menu
		// is shown.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);

	private java.util.ArrayList refList;
	/**
	 * Holds a strong Java reference to obj, so obj stays reachable as long as this activity is;
	 * the list is created on first use.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Before any add, refList is null and clearing does nothing.
		if (refList != null)
			refList.clear ();
	}
}
