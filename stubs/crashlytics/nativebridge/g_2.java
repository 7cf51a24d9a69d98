// Stand-in for Firebase Crashlytics' NativeSessionFileProvider interface, which no registry
// serves; no member of it is called.
package crashlytics.nativebridge;

public interface g_2 {
}
