/*
 * Shared helpers for the screen tests. start points the app at the local quote server, saves a
 * watch list and builds MainActivity. fragment finds its MainFragment, and card reads a watch-list
 * row's binding. await polls a condition while advancing the main looper and real time, settle
 * advances the looper two seconds, and loaded reports when every card shows its quote. Callers use
 * them in that order: start, fragment, then await or settle before reading views.
 */
package app.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.MainActivity;
import com.zentelio.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.databinding.StockCardBinding;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import prefs.NotificationPrefs;
import quoteserver.QuoteServer;
import quotes.RetrofitHelper;

/** Starts MainActivity against the stub quote server with a saved watch list, and waits on it. */
public final class Screens {
    /**
     * Started once when the class is first used, and its base is shared by every start call in the
     * test run.
     */
    private static final String BASE = QuoteServer.start(0);

    private Screens() {
    }

    public static ActivityController<MainActivity> start(String... symbols) {
        // The host property and the saved watch list are both set before buildActivity, so they
        // are in place when setup starts the activity.
        System.setProperty(RetrofitHelper.HOST_PROPERTY, BASE);
        NotificationPrefs.setWatchList(RuntimeEnvironment.getApplication(), Arrays.asList(symbols));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static MainFragment fragment(ActivityController<MainActivity> controller) {
        return (MainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static void await(String what, BooleanSupplier done) {
        // Gives the condition 30 seconds of wall-clock time and fails with the message "timed out
        // waiting for" plus what. Each pass advances the main looper by 50 ms of its own clock,
        // then sleeps 20 ms of real time so work on other threads can progress.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main thread on for a while (animations, posted values). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static StockCardBinding card(MainFragment fragment, int position) {
        RecyclerView list = fragment.binding.watchlistView;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null when the position has no laid-out holder, so callers must lay out or scroll
        // first.
        return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
    }

    /** Every card of the watch list shows its quote's price. */
    public static boolean loaded(MainFragment fragment) {
        int count = fragment.getWatchlistAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            StockCardBinding card = card(fragment, i);
            // A card counts as loaded only with a finished quote, non-empty price text and a
            // non-empty subtitle. Any card short of that makes the whole list not loaded.
            if (card == null || card.getQuote() == null || card.getQuote().isLoading()
                    || card.priceTicker.getText().isEmpty() || card.subtitleView.getText().length() == 0) {
                return false;
            }
        }
        // An empty watch list is never reported as loaded.
        return count > 0;
    }
}
