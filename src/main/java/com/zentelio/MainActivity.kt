/*
 * Sets up the main screen: it binds the layout, puts a MainFragment in the container, starts the
 * ads SDK and attaches a banner, updates the rating library's stored launch data and may show its
 * dialog, then schedules the daily notification and, from Android O, creates its channel. Back
 * presses go to the fragment first, which collapses an expanded bottom sheet or closes a search
 * app bar before default handling runs. onResume logs a notification click once per launch intent
 * by clearing the flag after logging it.
 */
package com.zentelio

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import ads.AdContainer
import ads.AdInitListener
import ads.AnalyticsLogger
import ads.BannerAdListener
import app.chart.helpers.AppBarController
import base.BaseActivity
import base.RateListener
import channels.ChannelFactory
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.ChannelCompat
import app.databinding.FragmentContainerBinding
import java.lang.ref.SoftReference
import java.util.Date
import logging.AppLogger
import app.main.MainFragment
import prefs.NotificationPrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.RequestConfiguration
import com.vorlonsoft.android.rate.AppRate
import androidx.core.content.pm.PackageInfoCompat

class MainActivity : BaseActivity() {

    /**
     * Takes the activity as its context; it is shared with the banner container and used for
     * exception and notification-click logging.
     */
    @JvmField
    val eventLogger = AnalyticsLogger(this)
    lateinit var binding: FragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // This runs on every creation, including after a configuration change, so any restored
        // fragment in the container is swapped for a new MainFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MainFragment())
            .commit()

        val adContainer = AdContainer(this, eventLogger, binding.adContainer)
        // An empty test device list, so no device is marked as a test device.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(ArrayList<String>()).build())
        // Set up the banner; skip it when the ads SDK can't start.
        run {
            try {
                // If initialization throws UnsupportedOperationException, return@run skips all
                // banner setup, so the ad view is never added to the container.
                MobileAds.initialize(adContainer.context, AdInitListener(adContainer))
            }
            catch (e: UnsupportedOperationException) {
                AppLogger.log("BrindleAds", "UnsupportedOperationException")
                return@run
            }
            adContainer.container.addView(adContainer.adView)
            // The container is made visible only from the callback passed to BannerAdListener.
            adContainer.adView.setAdListener(BannerAdListener(adContainer.eventLogger) {
                adContainer.container.visibility = View.VISIBLE
            })
            // Size and unit ID are set before loadAd, because the ads SDK needs both before it can
            // make a request.
            adContainer.adView.setAdSize(AdSize.BANNER)
            adContainer.adView.setAdUnitId("Remove-Fucking-Ads")
            adContainer.adView.loadAd(AdRequest.Builder().build())
        }

        val androidRate = AppRate.with(this)
        androidRate.setOnClickButtonListener(RateListener(this))

        // Record the install on first launch, otherwise count this launch for the rating prompt.
        val rateContext = applicationContext
        // The running build's version code and name.
        val packageInfo = rateContext.packageManager.getPackageInfo(rateContext.packageName, 0)
        // PackageInfoCompat gives a long version code on every API level, not just those that have
        // getLongVersionCode.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
        val versionName = packageInfo.versionName.orEmpty()
        // An install date of 0, the default when the key is missing, marks a first launch.
        val installDate = rateContext.getSharedPreferences("androidrate_pref_file", 0)
            .getLong("androidrate_install_date", 0L)
        if (installDate == 0L) {
            // Writes straight into the rating library's own preference file and keys to seed a new
            // record: install time now, one launch, no reminder interval, and the current version.
            rateContext.getSharedPreferences("androidrate_pref_file", 0).edit()
                .putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                .putLong("androidrate_dialog_first_launch_time", 0L)
                .putLong("androidrate_install_date", Date().time)
                .putInt("androidrate_launch_times", 1)
                .putLong("androidrate_remind_interval", 0L)
                .putInt("androidrate_remind_launches_number", 0)
                .putLong("androidrate_version_code", versionCode)
                .putString("androidrate_version_name", versionName)
                .apply()
            // The agree flag defaults to true when it is missing, so the dialog is enabled on a
            // first launch unless a stored false says otherwise.
            if (rateContext.getSharedPreferences("androidrate_pref_file", 0)
                    .getBoolean("androidrate_is_agree_show_dialog", true)) {
                androidRate.setAgreeShowDialog(true)
            }
        }
        else {
            // Reads the stored count, adds one in Short arithmetic and stores it as an Int; for
            // example, a stored 4 becomes 5.
            val launchTimes = (rateContext.getSharedPreferences("androidrate_pref_file", 0)
                .getInt("androidrate_launch_times", 0).toShort() + 1).toShort()
            rateContext.getSharedPreferences("androidrate_pref_file", 0).edit()
                .putInt("androidrate_launch_times", launchTimes.toInt()).apply()
            // The version code and name are rewritten only when they differ from the stored
            // values, so an upgrade updates them without resetting the launch count or the install
            // date.
            if (versionCode
                    != rateContext.getSharedPreferences("androidrate_pref_file", 0)
                    .getLong("androidrate_version_code", 0L)) {
                rateContext.getSharedPreferences("androidrate_pref_file", 0).edit()
                    .putLong("androidrate_version_code", versionCode).apply()
            }
            if (!versionName.equals(
                    rateContext.getSharedPreferences("androidrate_pref_file", 0)
                        .getString("androidrate_version_name", ""))) {
                rateContext.getSharedPreferences("androidrate_pref_file", 0).edit()
                    .putString("androidrate_version_name", versionName).apply()
            }
        }

        // The rate dialog is tried only when Play services is not reported as missing; any
        // exception it throws is logged by its message instead of ending onCreate.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SERVICE_MISSING) {
            try {
                AppRate.showRateDialogIfMeetsConditions(this)
            }
            catch (e: Exception) {
                eventLogger.logException(e.message.orEmpty())
            }
        }

        // DailyNotificationReceiver makes the same call with false each time it fires.
        NotificationPrefs.schedule(this, false)
        // Notification channels exist only from Android O, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = ChannelFactory.create()
            ChannelCompat.configure(channel)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? MainFragment)?.let {
            // An expanded bottom sheet takes priority: the press collapses it and goes no further.
            if (it.bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                it.bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            } else {
                val appBarState = it.appBarController.getState()
                // SHOW_RESULTS or TYPING moves the app bar to CLOSING and consumes the press; any
                // other state, or a fragment that isn't a MainFragment, falls through to default
                // back handling.
                if (appBarState == AppBarController.State.SHOW_RESULTS || appBarState == AppBarController.State.TYPING) {
                    it.appBarController.setState(AppBarController.State.CLOSING)
                    return
                }
            }
        }

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Check if we were launched from a notification.
        intent?.let {
            // After logging, the extra is cleared on the activity's intent so that later onResume
            // calls for the same intent don't log the click again.
            if (it.getBooleanExtra("FROM_NOTIFICATION_EXTRA", false)) {
                eventLogger.logEventWithParams(null, "onNotificationClicked")
                intent.putExtra("FROM_NOTIFICATION_EXTRA", false)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
