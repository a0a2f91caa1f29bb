/*
 * Connectivity callback that hands each newly available Network to a native method through the
 * mono.android runtime. The static block registers the class and its one-entry method table once.
 * The constructor activates the managed peer, and the reference list keeps passed-in objects
 * reachable until it is cleared.
 */
package md58496f52a3942a7f4c4e0875b7ab43d43;

public class BindNetworkCallBack
	extends android.net.ConnectivityManager.NetworkCallback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAvailable:(Landroid/net/Network;)V:GetOnAvailable_Landroid_net_Network_Handler\n" +
			"";
		mono.android.Runtime.register ("IxteNo.BindNetworkCallBack, Granit Wi-Fi Android", BindNetworkCallBack.class, __md_methods);
	}


	public BindNetworkCallBack ()
	{
		super ();
		if (getClass () == BindNetworkCallBack.class)
			mono.android.TypeManager.Activate ("IxteNo.BindNetworkCallBack, Granit Wi-Fi Android", "", this, new java.lang.Object[] {  });
	}


	public void onAvailable (android.net.Network network)
	{
		n_onAvailable (network);
	}

	private native void n_onAvailable (android.net.Network network);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first add, so an instance that never receives a reference
		// allocates none.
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
