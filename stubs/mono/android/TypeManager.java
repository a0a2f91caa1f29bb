// Stand-in for the Xamarin.Android runtime: creates and finds the managed peer of a Java instance.
package mono.android;

import java.lang.ref.*;
import java.util.*;

public class TypeManager
{
	// The instance holds its peer (monodroidAddReference); the map holds both weakly.
	static final Map<Object, WeakReference<Peer>> Peers = new WeakHashMap<> ();

	public static void Activate (String typeName, String sig, Object instance, Object[] args)
	{
		try {
			Peer peer = (Peer) Class.forName (typeName.split (",")[0].replace ('+', '$')).getConstructor ().newInstance ();
			peer.Instance = instance;
			((IGCUserPeer) instance).monodroidAddReference (peer);
			Peers.put (instance, new WeakReference<> (peer));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException (e);
		}
	}

	public static Peer Peer (Object instance)
	{
		return Peers.get (instance).get ();
	}
}
