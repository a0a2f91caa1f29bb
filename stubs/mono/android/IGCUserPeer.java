// Stand-in for the Xamarin.Android runtime: a Java instance that holds its managed peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
}
