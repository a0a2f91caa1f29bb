/*
 * Broadcast receiver, registered under a managed type nested in the main activity's, that passes
 * every received context and intent straight to a native handler. The class and its single method
 * entry are registered once in the static initializer. The constructor activates the managed peer
 * only when this exact class is instantiated.
 */
package md58496f52a3942a7f4c4e0875b7ab43d43;

public class MainActivity_WifiReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("IxteNo.MainActivity+WifiReceiver, Granit Wi-Fi Android", MainActivity_WifiReceiver.class, __md_methods);
	}


	public MainActivity_WifiReceiver ()
	{
		super ();
		if (getClass () == MainActivity_WifiReceiver.class)
			mono.android.TypeManager.Activate ("IxteNo.MainActivity+WifiReceiver, Granit Wi-Fi Android", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	/**
	 * Keeps obj reachable while this receiver is. The list is made on first use, and
	 * monodroidClearReferences empties it without discarding it.
	 */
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
