package com.zentelio;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.vorlonsoft.android.rate.AppRate;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.main.Screens;

/** The rating prompt: installed long enough, launched enough, Play services present. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Before
    public void forgetEarlierApplications() throws Exception {
        // AppRate keeps the first context it is given; each test has its own application.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private static Dialog launch() {
        ShadowDialog.reset();
        ActivityController<MainActivity> controller = Screens.start("AAPL");
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        return dialog;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void showsOnceItsConditionsAreMet() {
        Context context = RuntimeEnvironment.getApplication();
        install("com.android.vending");
        // The first launch records the install.
        assertNull(launch());

        // Installed eleven days ago and launched ten times, but Play services are missing.
        context.getSharedPreferences("androidrate_pref_file", 0).edit()
                .putLong("androidrate_install_date", System.currentTimeMillis() - 11L * 24 * 60 * 60 * 1000)
                .putInt("androidrate_launch_times", 10)
                .apply();
        assertNull(launch());

        install("com.google.android.gms");
        Dialog dialog = launch();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
