// Stand-in for the Xamarin.Android runtime: register binds the n_ methods (stubs/monodroid.c).
package mono.android;

public class Runtime
{
	static {
		java.lang.Runtime.getRuntime ().load (new java.io.File ("target/libmonodroid.so").getAbsolutePath ());
	}

	public static native void register (String managedType, Class nativeClass, String methods);
}
