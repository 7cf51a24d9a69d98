/*
 * Exercises the app bar's search against the local quote server. open starts MainActivity with a
 * saved watch list and focuses the query field. submit types a query, fires the IME search action
 * and waits until results have replaced their placeholders. rows turns the search adapter's items
 * into plain strings that the tests compare against expected section orders. The controller and
 * fragment fields are shared by open, rows and tearDown.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zentelio.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.SearchAdapter;
import app.chart.helpers.AppBarController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import prefs.NotificationPrefs;

/** Search in the app bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ActivityController<MainActivity> controller;
    private MainFragment fragment;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private EditText open(String... watchList) {
        controller = Screens.start(watchList);
        fragment = Screens.fragment(controller);
        // Settles instead of waiting for loaded cards, since these tests only use the search field
        // and results.
        Screens.settle();
        EditText text = fragment.binding.searchView.queryEditText;
        text.requestFocus();
        return text;
    }

    private void submit(EditText text, String query) {
        text.setText(query);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results count as done once the list is non-empty and holds no "…" placeholder row.
        Screens.await("the results of " + query, () -> !rows().isEmpty() && !rows().contains("…"));
    }

    /** The rows of the results: "# title" for a header, the symbol for a quote, "…" for a placeholder. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // A HeaderItem becomes "# " plus its title. Any other item is treated as a QuoteItem and
        // shows "…" while its quote is still loading, its symbol after that.
        for (SearchAdapter.Item item : fragment.searchAdapter.getValue().items) {
            if (item instanceof SearchAdapter.Item.HeaderItem) {
                rows.add("# " + ((SearchAdapter.Item.HeaderItem) item).title);
            } else {
                SearchAdapter.Item.QuoteItem quote = (SearchAdapter.Item.QuoteItem) item;
                rows.add(quote.quote.isLoading() ? "…" : quote.quote.getSymbol());
            }
        }
        return rows;
    }

    @Test
    public void aSubmittedQueryShowsItsSections() {
        EditText text = open("AAPL");
        submit(text, "Inc");
        List<String> rows = rows();
        // Results start with the Watchlist section holding the matching saved symbol, followed by
        // the Symbols section.
        assertEquals(Arrays.asList("# Watchlist", "AAPL", "# Symbols"), rows.subList(0, 3));
        assertTrue(rows.contains("TSLA"));
        assertEquals(View.VISIBLE, fragment.binding.searchResults.getVisibility());
    }

    @Test
    public void anUnknownQueryShowsNoMatches() {
        submit(open("AAPL"), "Nothing Like It");
        // A query with no match produces exactly one row, the "No matches" header.
        assertEquals(Arrays.asList("# No matches"), rows());
    }

    @Test
    public void anEmptyQueryShowsRecentsLatestFirstAndRecommendations() {
        // Recent searches are stored as one comma-separated string, latest first. "KO,AAPL" must
        // appear as KO then AAPL under the Recent searches header.
        NotificationPrefs.putString(RuntimeEnvironment.getApplication(), "recent_search", "KO,AAPL");
        open("MSFT");
        // With no query typed, the recommendations arrive after the recents, so the test waits for
        // their header.
        Screens.await("recommendations", () -> rows().contains("# Recommended"));
        List<String> rows = rows();
        assertEquals(Arrays.asList("# Recent searches", "KO", "AAPL", "# Recommended"), rows.subList(0, 4));
        assertTrue(rows.size() > 4);
    }

    @Test
    public void cancelClosesSearch() {
        EditText text = open("AAPL");
        text.setText("AA");
        // Cancel must close search, hide the results, clear the text and take focus from the
        // field.
        fragment.binding.searchView.cancelView.performClick();
        Screens.settle();
        assertEquals(AppBarController.State.CLOSED, fragment.appBarController.getState());
        assertEquals(View.GONE, fragment.binding.searchResults.getVisibility());
        assertEquals("", text.getText().toString());
        assertFalse(text.hasFocus());
    }

    @Test
    public void aTappedResultIsRecordedInRecentsAndShowsItsPrice() {
        EditText text = open("AAPL");
        submit(text, "Tesla");
        int row = rows().indexOf("TSLA");
        // Measures and lays out the results list at 1080 by 1920 so that it has a holder for the
        // TSLA row.
        fragment.binding.searchResults.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.binding.searchResults.layout(0, 0, 1080, 1920);
        app.bindingadapters.SearchItemViewHolder holder = (app.bindingadapters.SearchItemViewHolder)
                fragment.binding.searchResults.findViewHolderForAdapterPosition(row);
        // The row's price must be bound before the tap.
        Screens.await("the row's quote", () -> holder.binding.quote != null && holder.binding.quote.getRegularMarketPrice() != null);
        holder.itemView.performClick();
        Screens.settle();
        // The tapped symbol becomes the first pinned symbol and is put at the front of the
        // recent_search string.
        assertEquals("TSLA", fragment.getViewModel().pinnedSymbols.getValue().get(0));
        assertTrue(NotificationPrefs.getPreferences(RuntimeEnvironment.getApplication())
                .getString("recent_search", "").startsWith("TSLA"));
    }
}
