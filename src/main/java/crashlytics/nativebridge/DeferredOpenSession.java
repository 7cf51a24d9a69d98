/*
 * Holds the arguments of a native session open so they can be replayed later; when the deferred
 * provider calls b, the stored values are forwarded to the delivered component's c.
 */
package crashlytics.nativebridge;

import crashlytics.nativebridge.a_2;

import q8.c0_2;

// Opens the native session once the native component becomes available.
public final class DeferredOpenSession implements f9.a_2.a_3 {

    public final String sessionId;
    public final String sessionIdentifier;
    public final long timestamp;
    public final c0_2 sessionData;

    public DeferredOpenSession(
            String sessionId,
            String sessionIdentifier,
            long timestamp,
            c0_2 sessionData
    ) {
        this.sessionId = sessionId;
        this.sessionIdentifier = sessionIdentifier;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public final void b(f9.b_2 provider) {
        // The component comes from the provider passed in, not from any stored reference.
        Object component = provider.get();
        ((a_2) component).c(sessionId, sessionIdentifier, timestamp, sessionData);
    }
}
