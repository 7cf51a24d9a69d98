package com.zentelio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.DetailSheetBinding;
import app.databinding.StockCardBinding;
import androidx.databinding.DataBindingUtil;
import app.main.MainFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import prefs.NotificationPrefs;
import quoteserver.QuoteServer;
import quotes.RetrofitHelper;

/**
 * Starts the app the way Android does, with Robolectric as its host: MainApplication, then
 * MainActivity, against the stub quote server. Run it from the README's start command:
 *
 * <pre>mvn -B test -Dtest=StartApp -Dsymbols=AAPL,MSFT -Dsurefire.failIfNoSpecifiedTests=false</pre>
 *
 * The symbols are saved as the watch list before the start, as a user who had used the app would
 * have them. Once the watch list has loaded it saves a screenshot (-Dscreenshot, default
 * target/screenshot.png) and prints the rows the screen shows; with -Dopen=SYMBOL it first taps
 * that symbol's card and waits for its detail sheet. The class name keeps it out of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty(RetrofitHelper.HOST_PROPERTY, QuoteServer.start(0));
        List<String> symbols = Arrays.asList(System.getProperty("symbols", "AAPL,MSFT,GOOG,SPY").split(","));
        NotificationPrefs.setWatchList(RuntimeEnvironment.getApplication(), symbols);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView watchlist = fragment.binding.watchlistView;
        long end = System.currentTimeMillis() + 60_000;
        while (!loaded(watchlist, symbols.size()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            sleep(50);
        }
        // Let the last charts and tickers settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        System.out.println(loaded(watchlist, symbols.size()) ? "Watch list loaded:" : "Watch list NOT loaded in time:");
        for (String row : rows(watchlist)) {
            System.out.println("  " + row);
        }
        String open = System.getProperty("open");
        if (open != null) {
            // Taps the symbol's card, as a user would, and waits for its sheet.
            for (int i = 0; i < watchlist.getChildCount(); i++) {
                StockCardBinding card = DataBindingUtil.getBinding(watchlist.getChildAt(i));
                if (card != null && open.equals(card.getQuote().getSymbol())) {
                    card.getRoot().performClick();
                }
            }
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                sleep(50);
            }
            DetailSheetBinding sheet = fragment.binding.detailView;
            System.out.println("Sheet: " + sheet.nameView.getText() + "  " + sheet.symbolView.getText());
        }
        File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
        save(activity.getWindow().getDecorView(), file);
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Every row is on screen with its price. */
    private static boolean loaded(RecyclerView list, int count) {
        List<String> rows = rows(list);
        if (rows.size() < Math.min(count, 1)) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            StockCardBinding card = DataBindingUtil.getBinding(list.getChildAt(i));
            if (card == null || card.getQuote() == null || card.getQuote().isLoading()
                    || card.priceTicker.getText().isEmpty()) {
                return false;
            }
        }
        return rows.size() >= Math.min(count, list.getChildCount());
    }

    /** The text of each watch list card on the screen: symbol, name, price and change. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StockCardBinding card = DataBindingUtil.getBinding(list.getChildAt(i));
            if (card == null || card.getRoot().getVisibility() != View.VISIBLE) {
                continue;
            }
            rows.add(String.format("%-8s %-28s %12s %10s", card.nameView.getText(), card.subtitleView.getText(),
                    card.priceTicker.getText(), card.changeTicker.getText()));
        }
        return rows;
    }

    private static void save(View view, File file) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
