/*
 * Which method may be called depends on the target passed in: a needs an l_2, b a
 * NativeCrashlyticsManager, c a z9.a_2, d a View and f a RemoteConfigManager; any other pairing
 * throws ClassCastException.
 */
package crashlytics.nativebridge;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.firebase.perf.config.RemoteConfigManager;

import gc.l_2;

import crashlytics.nativebridge.a_2;

import r0.e0_2;

import r6.h_2;
import r6.i_2;

import v4.t_2;

// One object that serves several callback interfaces; each method casts the held target to the type it expects.
public final class CallbackAdapter implements f9.a_2.a_3, h_2, u0.f_2, r6.f_2, vd.d_2 {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object a(Object input) {
        return (String) ((l_2) target).b(input);
    }

    @Override
    public void b(f9.b_2 provider) {
        // Stores the native component once the deferred provider delivers it
        NativeCrashlyticsManager this_ = (NativeCrashlyticsManager) target;
        if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
            android.util.Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        Object component = provider.get();
        // Kept in an AtomicReference so the manager's query methods, which read it without
        // locking, see the component once it is set.
        this_.nativeComponentRef.set((a_2) component);
    }

    @Override
    public i_2 c(Object result) {
        // Continues once both config tasks have completed
        z9.a_2 config = (z9.a_2) target;
        i_2<aa.f_2> first = config.c.b();
        i_2<aa.f_2> second = config.d.b();
        // Waits for the tasks from config.c and config.d, then continues with t_2, given the
        // config and both tasks, through config.b.
        return r6.l_2.g(first, second).g(config.b, new t_2(config, first, second));
    }

    public boolean d(u0.g_2 content, int flags, Bundle extras) {
        View target_ = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 1 asks for read permission on the content before it is
        // handed over; if that request fails the content is refused with false.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                content.a.d();
            } catch (Exception e) {
                android.util.Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable linkUri = (Parcelable) content.a.b();
            if (extras == null) {
                extras = new Bundle();
            } else {
                // The caller's extras are copied, not changed, before the link URI is added.
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri);
        }
        ClipData clip = new ClipData(content.a.a(),
                new ClipData.Item(content.a.c()));
        r0.c_2.b_2 payload;
        // Both branches build the same payload with value 2 and differ only in which builder class
        // is used for the API level.
        if (sdk >= 31) {
            payload = new r0.c_2.a_2(clip, 2);
        } else {
            r0.c_2.c_3 legacyPayload = new r0.c_2.c_3();
            payload = legacyPayload;
            legacyPayload.a = clip;
            legacyPayload.b = 2;
        }
        payload.c(content.a.e());
        payload.b(extras);
        return e0_2.l(target_, payload.a()) == null;
    }

    @Override
    public void f(Object value) {
        com.google.firebase.perf.config.RemoteConfigManager
                .a((com.google.firebase.perf.config.RemoteConfigManager) target, (Boolean) value);
    }
}
