/* Stand-in for the Xamarin.Android runtime: register binds each "n_name:signature:handler" entry to a
   function that calls the handler's method (GetOnStopHandler: OnStop) on the managed peer. */
#include <jni.h>
#include <string.h>
#define S JNIEnv *e, jobject s
#define HANDLERS \
	V (OnRestart, (S)) V (OnStop, (S)) V (OnPause, (S)) V (OnCreate, (S, jobject a), a) V (OnAvailable, (S, jobject a), a) \
	V (OnReceive, (S, jobject a, jobject b), a, b) V (OnActivityResult, (S, jint a, jint b, jobject c), a, b, c) \
	V (OnRequestPermissionsResult, (S, jint a, jobject b, jobject c), a, b, c) \
	Z (OnCreateOptionsMenu, (S, jobject a), a) Z (OnOptionsItemSelected, (S, jobject a), a)

static jmethodID find (S, const char *name, const char *sig, jobject *peer)
{
	jclass t = (*e)->FindClass (e, "mono/android/TypeManager");
	*peer = (*e)->CallStaticObjectMethod (e, t, (*e)->GetStaticMethodID (e, t, "Peer", "(Ljava/lang/Object;)Lmono/android/Peer;"), s);
	return (*e)->GetMethodID (e, (*e)->GetObjectClass (e, *peer), name, sig);
}

#define V(N, P, ...) static char *N##_; static void N P { jobject p; jmethodID m = find (e, s, #N, N##_, &p); (*e)->CallVoidMethod (e, p, m, ##__VA_ARGS__); }
#define Z(N, P, ...) static char *N##_; static jboolean N P { jobject p; jmethodID m = find (e, s, #N, N##_, &p); return (*e)->CallBooleanMethod (e, p, m, __VA_ARGS__); }
HANDLERS
#undef V
#undef Z
/* A handler's name: "Get", the method's, then '_' or "Handler". */
#define V(N, ...) if (!strncmp (handler, "Get" #N, sizeof #N + 2) && strchr ("_H", handler[sizeof #N + 2])) \
	(*e)->RegisterNatives (e, native, &(JNINativeMethod) { line, N##_ = strdup (sig), N }, 1);
#define Z V

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *e, jclass c, jstring type, jclass native, jstring methods)
{
	char text[4096] = "", *line, *next;
	(*e)->GetStringUTFRegion (e, methods, 0, (*e)->GetStringLength (e, methods), text);
	for (line = text; (next = strchr (line, '\n')); line = next + 1) {
		char *sig = strchr (line, ':'), *handler = strchr (sig + 1, ':');
		*next = *sig++ = *handler++ = 0;
		HANDLERS
	}
}
