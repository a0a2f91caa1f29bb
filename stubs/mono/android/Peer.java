// Stand-in for the Xamarin.Android runtime: a managed peer, holding its Java instance.
package mono.android;

import java.lang.invoke.*;
import java.lang.reflect.*;

public class Peer<T>
{
	public T Instance;

	// Runs the Android base method on Instance, as base.OnStop () does.
	public Object Base (String name, Object... args)
	{
		Class<?> type = Instance.getClass ();
		for (Class<?> c = type.getSuperclass (); c != null; c = c.getSuperclass ())
			for (Method m : c.getDeclaredMethods ())
				if (m.getName ().equals (name) && m.getParameterCount () == args.length)
					try {
						return MethodHandles.privateLookupIn (type, MethodHandles.lookup ()).unreflectSpecial (m, type).bindTo (Instance).invokeWithArguments (args);
					} catch (Throwable e) {
						throw new RuntimeException (e);
					}
		throw new NoSuchMethodError (name);
	}
}
