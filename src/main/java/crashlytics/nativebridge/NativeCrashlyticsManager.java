/*
 * Implements the native component interface on top of a deferred provider. The constructor
 * registers a CallbackAdapter so that, on delivery, the component lands in nativeComponentRef; a,
 * b and d read that reference, while c never does and instead queues a DeferredOpenSession on the
 * provider.
 */
package crashlytics.nativebridge;

import android.util.Log;

import j8.u_2;

import java.util.concurrent.atomic.AtomicReference;

import crashlytics.nativebridge.a_2;
import crashlytics.nativebridge.g_2;

import q8.c0_2;

/**
 * Forwards calls to the native component once its deferred provider has delivered it.
 * Until then, queries fall back to empty defaults and session opens are queued on the provider.
 */
public final class NativeCrashlyticsManager implements a_2 {

    public static final NoOpNativeComponent NO_OP_COMPONENT = new NoOpNativeComponent();

    public final f9.a_2<a_2> nativeComponentProvider;
    public final AtomicReference<a_2> nativeComponentRef = new AtomicReference<>(null);

    public NativeCrashlyticsManager(f9.a_2<a_2> provider) {
        this.nativeComponentProvider = provider;
        CallbackAdapter callback = new CallbackAdapter(this);
        ((u_2) provider).a(callback);
    }

    @Override
    public final g_2 a(String sessionId) {
        a_2 component = nativeComponentRef.get();
        // Before delivery a returns the shared NO_OP_COMPONENT, and b and d return false.
        return component == null ? NO_OP_COMPONENT : component.a(sessionId);
    }

    @Override
    public final boolean b() {
        a_2 component = nativeComponentRef.get();
        return component != null && component.b();
    }

    @Override
    public final void c(String sessionId, String sessionIdentifier, long timestamp, c0_2 sessionData) {
        // Opens go through the provider even after delivery, so they never depend on
        // nativeComponentRef being set yet.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", bd.b_2.i("Deferring native open session: ", sessionId), null);
        }
        ((u_2) nativeComponentProvider).a(
                new DeferredOpenSession(sessionId, sessionIdentifier, timestamp, sessionData)
        );
    }

    @Override
    public final boolean d(String sessionId) {
        a_2 component = nativeComponentRef.get();
        return component != null && component.d(sessionId);
    }

    // Returned while no native component is available.
    public static final class NoOpNativeComponent implements g_2 {}
}
