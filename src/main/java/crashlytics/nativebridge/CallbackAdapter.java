package crashlytics.nativebridge;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;

import kotlin.jvm.functions.Function1;

import crashlytics.nativebridge.a_2;

import v4.t_2;

// One object that serves several callback interfaces; each method casts the held target to the type it expects.
public final class CallbackAdapter implements Deferred.DeferredHandler, SuccessContinuation, InputConnectionCompat.OnCommitContentListener, OnSuccessListener, vd.d_2 {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object a(Object input) {
        // The result is cast to String, so a non-String value from b fails here with
        // ClassCastException.
        return (String) ((Function1) target).invoke(input);
    }

    @Override
    public void handle(Provider provider) {
        // Stores the native component once the deferred provider delivers it
        NativeCrashlyticsManager this_ = (NativeCrashlyticsManager) target;
        // The message is only built when debug logging is enabled for this tag.
        if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
            android.util.Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        Object component = provider.get();
        // Until this set runs, the manager's queries see null and fall back to their defaults.
        this_.nativeComponentRef.set((a_2) component);
    }

    @Override
    public Task then(Object result) {
        // Continues once both config tasks have completed
        z9.a_2 config = (z9.a_2) target;
        Task<aa.f_2> first = config.c.b();
        Task<aa.f_2> second = config.d.b();
        return Tasks.whenAllComplete(first, second).continueWithTask(config.b, new t_2(config, first, second));
    }

    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle extras) {
        View target_ = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        // Bit 1 of flags is handled only on API 25 and higher; if requestPermission fails, nothing
        // is inserted and false is returned.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                android.util.Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable linkUri = (Parcelable) content.unwrap();
            // The caller's bundle is copied, not changed; a null bundle gets a fresh one.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri);
        }
        ClipData clip = new ClipData(content.getDescription(),
                new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder payload = new ContentInfoCompat.Builder(clip, 2);
        payload.setLinkUri(content.getLinkUri());
        payload.setExtras(extras);
        // Success is reported only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(target_, payload.build()) == null;
    }

    @Override
    public void onSuccess(Object value) {
        com.google.firebase.perf.config.RemoteConfigManager
                .a((com.google.firebase.perf.config.RemoteConfigManager) target, (Boolean) value);
    }
}
