/*
 * Saves a boolean into the app's preferences under "user_preference_is_percentage" each time the
 * observed value changes.
 */
package app.main;

import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import prefs.NotificationPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PercentagePrefObserver extends Lambda implements Function1 {
    public final MainFragment owner;

    public PercentagePrefObserver(MainFragment mainFragment) {
        super(1);
        this.owner = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        WeakReference<WebView> reference = MainFragment.webViewReference;
        // Unboxing a null Boolean throws NullPointerException here.
        boolean booleanValue = bool.booleanValue();
        FragmentActivity activity = this.owner.getState().activity;
        // The state's activity must be non-null, or this check throws.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        SharedPreferences.Editor edit = NotificationPrefs.getPreferences(activity).edit();
        edit.putBoolean("user_preference_is_percentage", booleanValue);
        // apply() writes in the background and returns nothing, unlike commit().
        edit.apply();
        return Unit.INSTANCE;
    }
}
