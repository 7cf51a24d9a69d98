// Stand-in for Firebase Crashlytics' StaticSessionData, which no registry serves: passed along
// unread.
package q8;

public final class c0_2 {
}
