// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event, which no registry serves:
// an event of a session, with no fields.
package report;

public final class SessionEvent {
}
