package app.main;

import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.fragment.app.z_2;

import java.lang.ref.WeakReference;

import base.NoValue;

import functions.Callback1;

import prefs.NotificationPrefs;

import runtime.Checks;
import runtime.LambdaBase;

/**
 * Stores each boolean it receives under "user_preference_is_percentage" in the notification
 * preferences.
 */
public final class PercentagePrefObserver extends LambdaBase implements Callback1 {
    public final MainFragment owner;

    public PercentagePrefObserver(MainFragment mainFragment) {
        super(1);
        this.owner = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        WeakReference<WebView> reference = MainFragment.webViewReference;
        boolean booleanValue = bool.booleanValue();
        z_2 activity = this.owner.getState().activity;
        Checks.checkParameterNotNull("<this>", activity);
        SharedPreferences.Editor edit = NotificationPrefs.getPreferences(activity).edit();
        edit.putBoolean("user_preference_is_percentage", booleanValue);
        // apply() commits to memory at once and writes to disk asynchronously, so any write
        // failure is not reported here.
        edit.apply();
        return NoValue.INSTANCE;
    }
}
