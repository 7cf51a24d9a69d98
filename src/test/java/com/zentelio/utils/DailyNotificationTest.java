/*
 * Tests the daily watch-list notification under Robolectric with a plain Application. It covers
 * the receiver posting a summary to the shadow notification manager, the alarm ChartHelper
 * schedules when it binds an equity history, and MainActivity logging a click that came from the
 * notification. One quote server serves the whole class, and setUp points RetrofitHelper at it and
 * saves a four-symbol watch list before every test. The await helper polls a condition while
 * idling the main looper.
 */
package com.zentelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zentelio.MainActivity;
import com.zentelio.R;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Indicators;
import com.zentelio.ymodels.Meta;
import com.zentelio.ymodels.Period;
import com.zentelio.ymodels.QuoteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.chart.helpers.ChartHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import prefs.NotificationPrefs;
import quoteserver.QuoteServer;
import quotes.RetrofitHelper;

/** The daily notification: the alarm ChartHelper sets, the receiver, and the posted notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyNotificationTest {
    /**
     * Started once for the class. The returned string is the host every test sets, so the
     * receiver's fetches reach this server.
     */
    private static final String BASE = QuoteServer.start(0);

    private Context context;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        System.setProperty(RetrofitHelper.HOST_PROPERTY, BASE);
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // The watch list has four symbols, but the notification shows only the first three.
        NotificationPrefs.setWatchList(context, Arrays.asList("AAPL", "MSFT", "SPY", "^GSPC"));
    }

    /**
     * Checks the condition before each wait. It fails once 20_000 ms (20 seconds) have passed
     * without it, and otherwise idles the main looper and sleeps 10 ms so background work can post
     * its results.
     */
    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Calls onReceive directly, so no alarm has to fire. It waits for a post, then requires
     * exactly one notification, so a second post in the same call fails the test.
     */
    private Notification receive() {
        new DailyNotificationReceiver().onReceive(context, new Intent(context, DailyNotificationReceiver.class));
        await("the notification", () -> notifications.size() > 0);
        assertEquals(1, notifications.size());
        return notifications.getNotification(0);
    }

    @Test
    public void receiverPostsTheFirstThreeMoversWithTheMajorityIcon() {
        Notification notification = receive();
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        String[] lines = text.split("\n");
        // Three mover lines in watch-list order (AAPL, MSFT, SPY, leaving out ^GSPC), then the
        // fixed prompt line.
        assertEquals(4, lines.length);
        assertEquals("Tap to see more detail", lines[3]);
        // Adds 1 for each rising line and subtracts 1 for each falling one. With three lines the
        // score is odd: two up and one down gives 1, which expects the up icon. A score of zero
        // would also pick the up icon.
        int score = 0;
        for (int i = 0; i < 3; i++) {
            // "SYM +1.23%▲" or "SYM -1.23%▼"
            String[] parts = lines[i].split(" ");
            assertEquals(Arrays.asList("AAPL", "MSFT", "SPY").get(i), parts[0]);
            boolean down = parts[1].startsWith("-");
            // A sign, digits and dots, a percent sign, then an arrow. The next check ties the
            // arrow to the sign.
            assertTrue(lines[i], parts[1].matches("[-+][0-9.]+%[▲▼]"));
            assertEquals(lines[i], down ? '▼' : '▲', parts[1].charAt(parts[1].length() - 1));
            score += down ? -1 : 1;
        }
        assertEquals(score >= 0 ? R.drawable.ic_trend_up : R.drawable.ic_trend_down, notification.icon);
        assertEquals("notification_channel_id", notification.getChannelId());
        assertEquals("How your watchlist did today", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void contentIntentStartsMainActivityFromTheNotification() {
        Notification notification = receive();
        // The content intent must open an activity, not a broadcast or service, and carry the
        // extra MainActivity reads as coming from the notification.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("FROM_NOTIFICATION_EXTRA", false));
    }

    /** A 1d equity history whose trading period ends an hour from now. */
    private static HistoryData watchedEquity() {
        // Builds 13 points in seconds, 300 s apart, from an hour ago up to now. The closes rise
        // 0.1 a step from 190.0 to 191.2. The session period runs from an hour ago to an hour
        // ahead, and the type is EQUITY.
        long now = System.currentTimeMillis() / 1000L;
        List<Double> timestamps = new ArrayList<>();
        List<Double> closes = new ArrayList<>();
        for (int i = 0; i <= 12; i++) {
            timestamps.add((double) (now - 3600L + 300L * i));
            closes.add(190.0 + 0.1 * i);
        }
        Period session = new Period(0, "UTC", now - 3600L, now + 3600L);
        Meta meta = new Meta("AAPL", "1d", (int) now, "5m", null, 191.2, 190.0, 190.0,
                Collections.singletonList(Collections.singletonList(session)), "EQUITY", null);
        return new HistoryData(meta, new Indicators(Collections.singletonList(new QuoteItem(null, closes))), timestamps, false);
    }

    /**
     * Clears the chart first, so the wait below ends on data from this bind and not on what an
     * earlier bind left.
     */
    private void bind(DetailLineChart chart) {
        chart.setData(null);
        ChartHelper.bindChartData(chart, null, watchedEquity(), true, true);
        await("the chart data", () -> chart.getData() != null);
    }

    @Test
    public void alarmIsSetForAWatchedEquityAndNotAgainWhileScheduled() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        DetailLineChart chart = new DetailLineChart(context, null);
        ChartHelper.styleChart(chart, true);
        bind(chart);
        // Exactly one alarm after the first bind. It is an elapsed-realtime wakeup aimed at the
        // receiver, and the stored scheduled flag is set.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertEquals(DailyNotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(NotificationPrefs.getPreferences(context).getBoolean("notification_scheduled", false));

        // Cancels the alarm but leaves the stored flag true. The second bind must then schedule
        // nothing, which is how the test shows no new alarm is set while the flag says one is
        // scheduled.
        alarms.cancel(alarm.operation);
        bind(chart);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void aClickOnTheNotificationIsLoggedOnce() {
        // Starts MainActivity as the notification's intent would.
        Intent intent = new Intent(context, MainActivity.class).putExtra("FROM_NOTIFICATION_EXTRA", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The extra pause and resume run the resume path a second time. The log must still hold a
        // single click event, so repeated resumes do not log the click again.
        controller.pause().resume();
        long clicks = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.equals("event onNotificationClicked")).count();
        controller.pause().stop().destroy();
        assertEquals(1, clicks);
    }
}
