/*
 * Runs MainActivity against the local quote server through Screens and checks the main screen. The
 * areas are the watch-list cards, the change badge's percent/price toggle, sorting by change
 * percent, edit-mode drag and remove, and the back button. startLoaded saves a watch list, starts
 * the activity and waits until every card shows its quote. The tests then click views and settle
 * the main looper before asserting on adapter and saved-preference state. The controller field is
 * shared with tearDown, which destroys whichever activity was started last.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentelio.MainActivity;
import com.zentelio.ymodels.PriceKt;
import com.zentelio.ymodels.Quote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bindingadapters.DragTouchListener;
import app.bindingadapters.StockAdapter;
import app.chart.helpers.AppBarController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import prefs.NotificationPrefs;

/** The main screen: watch list, change badge, sort, edit mode and back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Saves the given symbols as the watch list, starts the activity, and returns its MainFragment
     * once every card is loaded.
     */
    private MainFragment startLoaded(String... symbols) {
        controller = Screens.start(symbols);
        MainFragment fragment = Screens.fragment(controller);
        Screens.await("the watch list", () -> Screens.loaded(fragment));
        return fragment;
    }

    @Test
    public void showsTheSavedWatchListFromTheServer() {
        MainFragment fragment = startLoaded("AAPL", "MSFT");
        assertEquals(Arrays.asList("AAPL", "MSFT"), fragment.getWatchlistAdapter().getSymbols());
        assertEquals("AAPL", Screens.card(fragment, 0).nameView.getText().toString());
        assertEquals("Microsoft Corporation", Screens.card(fragment, 1).subtitleView.getText().toString());
        for (int i = 0; i < 2; i++) {
            // The badge color depends on whether the regular market change is down: a down change
            // takes the first constant, any other change the second.
            boolean down = PriceKt.isDown(Screens.card(fragment, i).getQuote().getRegularMarketChange());
            assertEquals(down ? 0xFFEC543A : 0xFF66C262,
                    Screens.card(fragment, i).changeCard.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void changeBadgeSwitchesPercentAndPriceAndTheChoiceIsKept() {
        MainFragment fragment = startLoaded("AAPL");
        // By default the badge shows the percent. One click switches it to the price change.
        assertTrue(Screens.card(fragment, 0).changeTicker.getText().endsWith("%"));
        Screens.card(fragment, 0).changeCard.performClick();
        Screens.settle();
        assertFalse(Screens.card(fragment, 0).changeTicker.getText().endsWith("%"));

        // Destroys this activity and starts a new one on the same symbols. The price form must
        // still be shown, so the choice was stored outside the activity. tearDown then destroys
        // the second controller.
        controller.pause().stop().destroy();
        MainFragment again = startLoaded("AAPL");
        assertFalse(Screens.card(again, 0).changeTicker.getText().endsWith("%"));
    }

    @Test
    public void sortAlternatesItsDirection() {
        MainFragment fragment = startLoaded("SPY", "AAPL", "MSFT", "KO");
        // Records each symbol's change percent before sorting, keyed by symbol. changes() can then
        // map the list order after each sort back to numbers.
        Map<String, Float> change = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            Quote quote = Screens.card(fragment, i).getQuote();
            change.put(quote.getSymbol(), PriceKt.getFloat(quote.getRegularMarketChangePercent()));
        }
        // The first press must sort by change percent descending and the second ascending.
        fragment.binding.appBarView.sortButton.performClick();
        Screens.settle();
        List<Float> first = changes(fragment, change);
        fragment.binding.appBarView.sortButton.performClick();
        Screens.settle();
        List<Float> second = changes(fragment, change);

        // Each order is checked by sorting a copy and comparing. For example, [1.5, -0.3, 0.2]
        // fails the descending check because its sorted copy is [1.5, 0.2, -0.3].
        List<Float> down = new ArrayList<>(first);
        down.sort((a, b) -> Float.compare(b, a));
        assertEquals(down, first);
        List<Float> up = new ArrayList<>(second);
        up.sort(Float::compare);
        assertEquals(up, second);
        // After sorting, the saved watch list must match the adapter's order.
        assertEquals(fragment.getWatchlistAdapter().getSymbols(),
                NotificationPrefs.getWatchList(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void dragAndRemoveInEditModeSaveTheNewList() {
        MainFragment fragment = startLoaded("AAPL", "MSFT", "SPY");
        fragment.binding.appBarView.editButton.performClick();
        Screens.settle();
        StockAdapter adapter = fragment.getWatchlistAdapter();
        assertTrue(adapter.editMode);
        assertEquals(View.VISIBLE, Screens.card(fragment, 0).removeButton.getVisibility());

        RecyclerView list = fragment.binding.watchlistView;
        // Calls the move callback directly instead of simulating a drag. Moving position 0 to 2 in
        // [AAPL, MSFT, SPY] must give [SPY, MSFT, AAPL], which swaps the two ends rather than
        // removing and reinserting (that would give [MSFT, SPY, AAPL]).
        new StockAdapter.MoveCallback(adapter).onMove(list, list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(2));
        Screens.settle();
        assertEquals(Arrays.asList("SPY", "MSFT", "AAPL"), NotificationPrefs.getWatchList(RuntimeEnvironment.getApplication()));
        // Out of edit mode and back: each card's drag handle still drags its own card.
        fragment.binding.appBarView.editButton.performClick();
        Screens.settle();
        fragment.binding.appBarView.editButton.performClick();
        Screens.settle();
        for (int i = 0; i < 3; i++) {
            // Each drag icon's touch listener must hold the very holder now at that position, not
            // one from before edit mode was toggled.
            assertSame(list.findViewHolderForAdapterPosition(i),
                    ((DragTouchListener) shadowOf(Screens.card(fragment, i).dragIcon).getOnTouchListener()).holder);
        }

        // Removing position 1, which is MSFT in [SPY, MSFT, AAPL], leaves [SPY, AAPL] both in
        // preferences and in the adapter.
        Screens.card(fragment, 1).removeButton.performClick();
        Screens.settle();
        assertEquals(Arrays.asList("SPY", "AAPL"), NotificationPrefs.getWatchList(RuntimeEnvironment.getApplication()));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void backCollapsesAnExpandedSheetThenClosesSearch() {
        // Settles instead of waiting for loaded cards, since only the sheet and search state are
        // checked.
        controller = Screens.start("AAPL");
        MainFragment fragment = Screens.fragment(controller);
        Screens.settle();
        fragment.getBottomSheet().setState(BottomSheetBehavior.STATE_EXPANDED);
        Screens.settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.getBottomSheet().getState());

        // With the sheet expanded, back collapses it instead of finishing the activity.
        controller.get().onBackPressed();
        Screens.settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.getBottomSheet().getState());

        fragment.binding.searchView.queryEditText.requestFocus();
        fragment.binding.searchView.queryEditText.setText("AA");
        // Typing into the focused query field moves the app bar controller to TYPING. The next
        // back then closes search, hides the results, and still leaves the activity running.
        assertEquals(AppBarController.State.TYPING, fragment.appBarController.getState());
        controller.get().onBackPressed();
        Screens.settle();
        assertEquals(AppBarController.State.CLOSED, fragment.appBarController.getState());
        assertEquals(View.GONE, fragment.binding.searchResults.getVisibility());
        assertFalse(controller.get().isFinishing());
    }

    /** The change percent of each symbol, in list order. */
    private static List<Float> changes(MainFragment fragment, Map<String, Float> change) {
        List<Float> changes = new ArrayList<>();
        for (String symbol : fragment.getWatchlistAdapter().getSymbols()) {
            changes.add(change.get(symbol));
        }
        return changes;
    }
}
