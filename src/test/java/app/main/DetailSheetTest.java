/*
 * Drives MainActivity against the local quote server through the Screens helpers, opens the detail
 * sheet and checks what it shows. Most tests call open, which starts a fresh activity and taps the
 * first watch-list card. open then waits until the header view holder at adapter position 0 has
 * that symbol's quote and a finished history. The tests act on views and assert afterwards. The
 * controller and fragment fields are shared by open, header and the tests, so header only works
 * once one of them has assigned fragment. tearDown runs the controller through pause, stop and
 * destroy.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zentelio.MainActivity;
import com.zentelio.ymodels.PriceKt;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendedSymbolsItem;

import java.time.Duration;
import java.util.List;

import app.bindingadapters.NewsAdapter;
import app.bindingadapters.SummaryItem;
import app.chart.helpers.DetailHeaderViewHolder;
import main.WebFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import okhttp3.Request;
import prefs.NotificationPrefs;
import quotes.RetrofitHelper;
import stocks.quotes.CrumbApi;
import stocks.quotes.WebTokenManager;

/** The detail sheet: a symbol's quote, chart, summary, recommendations, add, news and marquee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DetailSheetTest {
    private ActivityController<MainActivity> controller;
    private MainFragment fragment;

    @After
    public void tearDown() {
        // Winds the activity down completely so the next test builds its own activity.
        controller.pause().stop().destroy();
    }

    /** Starts on the given watch list and taps its first card. */
    private DetailHeaderViewHolder open(String... symbols) {
        controller = Screens.start(symbols);
        fragment = Screens.fragment(controller);
        // The watch list must be fully loaded before the tap, or card 0 might not exist or might
        // hold no quote yet.
        Screens.await("the watch list", () -> Screens.loaded(fragment));
        Screens.card(fragment, 0).getRoot().performClick();
        // Checking the quote's symbol, and not only that a quote exists, keeps the wait from
        // ending on a header bound to another symbol. The history must also have stopped loading,
        // because the tests read its meta and indicators.
        Screens.await("the sheet's quote", () -> header() != null && header().binding.quote != null
                && symbols[0].equals(header().binding.quote.getSymbol()) && header().historyData != null
                && !header().historyData.isLoading());
        return header();
    }

    private DetailHeaderViewHolder header() {
        // Looks up the holder again on every call instead of keeping it, so lambdas passed to
        // await see whatever is currently bound. Returns null when position 0 is not laid out or
        // holds a different view type.
        RecyclerView.ViewHolder holder = fragment.presenter.recyclerView.findViewHolderForAdapterPosition(0);
        return holder instanceof DetailHeaderViewHolder ? (DetailHeaderViewHolder) holder : null;
    }

    @Test
    public void openingASymbolFillsTheSheet() {
        DetailHeaderViewHolder header = open("AAPL", "MSFT");
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.getBottomSheet().getState());
        assertEquals("AAPL", fragment.binding.detailView.nameView.getText().toString());
        assertEquals("Apple Inc.", fragment.binding.detailView.symbolView.getText().toString());
        Quote quote = header.binding.quote;
        assertEquals(quote.getRegularMarketPrice().getFmt(), header.binding.regularContainer.highView.getText());
        // Already on the watch list: no add button.
        assertEquals(View.GONE, header.binding.cardView.getVisibility());

        // Tapping close and then settling lets the collapse run before the state is read.
        fragment.binding.detailView.closeButton.performClick();
        Screens.settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.getBottomSheet().getState());
    }

    @Test
    public void choosingAPeriodReloadsTheChartForThatRange() {
        DetailHeaderViewHolder header = open("MSFT");
        RecyclerView chips = header.binding.listView;
        // Both conditions are needed: the adapter must have more than one range and the list must
        // have laid out more than one child, since the loop below reads child views and their
        // tags.
        Screens.await("the period chips", () -> chips.getAdapter().getItemCount() > 1 && chips.getChildCount() > 1);
        assertEquals("1d", chips.getChildAt(0).getTag());
        View fiveDays = null;
        // Scans every laid-out chip by tag instead of using a fixed index. The 5d chip's position
        // follows the history's validRanges list, as the selectedPosition assert below shows.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("5d".equals(chips.getChildAt(i).getTag())) {
                fiveDays = chips.getChildAt(i);
            }
        }
        assertNotNull(fiveDays);
        fiveDays.performClick();
        // Waiting on the meta's range as well as on loading keeps the asserts from reading the
        // earlier 1d history.
        Screens.await("the 5d history", () -> header.historyData.getMeta() != null
                && "5d".equals(header.historyData.getMeta().getRange()) && !header.historyData.isLoading());
        assertEquals("5d", header.selectedRange);
        // The period adapter's selected position is the index of "5d" within the meta's
        // validRanges, so chip order follows that list.
        assertEquals(header.historyData.getMeta().getValidRanges().indexOf("5d"), header.periodAdapter.selectedPosition);
        // Both the line chart and the second chart must have drawn entries from the new range.
        assertTrue(header.binding.lineChart.getData().getDataSetByIndex(0).getEntryCount() > 0);
        assertTrue(header.binding.chart.getData().getDataSetByIndex(0).getEntryCount() > 0);
    }

    @Test
    public void summaryShowsTheQuotesValues() {
        DetailHeaderViewHolder header = open("KO");
        Quote quote = header.binding.quote;
        List<SummaryItem> items = header.headerAdapter.listDiffer.getCurrentList();
        // The summary holds 11 items. Index 0 shows the open, 3 the volume and 10 the trailing
        // EPS, each formatted with PriceKt.format. Index 9 holds the dividend yield read in the
        // next test.
        assertEquals(11, items.size());
        assertEquals(PriceKt.format(quote.getRegularMarketOpen()), items.get(0).detail);
        assertEquals(PriceKt.format(quote.getRegularMarketVolume()), items.get(3).detail);
        // The volume must be an actual formatted value, not the "-" string.
        assertNotEquals("-", items.get(3).detail);
        assertEquals(PriceKt.format(quote.getEpsTrailingTwelveMonths()), items.get(10).detail);
    }

    @Test
    public void theYieldReadsTheServersFractionInPercent() throws Exception {
        // Unlike open, this test starts the activity itself so it can store a cookie and crumb
        // before tapping the card.
        controller = Screens.start("MSFT");
        fragment = Screens.fragment(controller);
        Screens.await("the watch list", () -> Screens.loaded(fragment));
        // The cookie page's cookie and its crumb stored, as on a phone once that page has loaded:
        // the crumb path's quotes are merged into the shown ones.
        okhttp3.Response page = RetrofitHelper.httpClient.newCall(new Request.Builder().url("https://fc.yahoo.com/").build()).execute();
        // Keeps only the first name=value pair of the Set-Cookie header. For example, "A=1;
        // Path=/" becomes "A=1".
        String cookie = page.header("Set-Cookie").split(";")[0];
        WebTokenManager tokens = fragment.getViewModel().repository.tokenManager;
        tokens.updateCookie(cookie);
        // The crumb request takes the cookie, a user-agent string and "v1". Its response body
        // becomes the stored crumb.
        tokens.updateCrumb(RetrofitHelper.getClient("https://query1.finance.yahoo.com/").create(CrumbApi.class)
                .getCrumb(cookie, "Mozilla/5.0", "v1").execute().body());
        Screens.card(fragment, 0).getRoot().performClick();
        // Waits for a non-null yield on the quote and a non-empty summary list. Only then can
        // index 9 be compared.
        Screens.await("the crumb path's yield", () -> header() != null && header().binding.quote != null
                && header().binding.quote.getTrailingAnnualDividendYield() != null
                && !header().headerAdapter.listDiffer.getCurrentList().isEmpty());
        Quote quote = header().binding.quote;
        // Summary item 9 shows the yield's fmt string as the server sent it, with no reformatting
        // by the app.
        assertEquals(quote.getTrailingAnnualDividendYield().getFmt(), header().headerAdapter.listDiffer.getCurrentList().get(9).detail);
    }

    /**
     * Waits until the recommendation adapter has items and the recommended list has laid out rows,
     * then checks that the section title is visible. Returns the first recommended symbol; callers
     * click child 0, which is that same item.
     */
    private String firstRecommendation(DetailHeaderViewHolder header) {
        Screens.await("the recommendations", () -> !header.quoteAdapter.listDiffer.getCurrentList().isEmpty()
                && header.binding.recommendedList.getChildCount() > 0);
        assertEquals(View.VISIBLE, header.binding.recommendedTitle.getVisibility());
        return ((RecommendedSymbolsItem) header.quoteAdapter.listDiffer.getCurrentList().get(0)).getSymbol();
    }

    @Test
    public void aRecommendedRowSwitchesTheSheet() {
        DetailHeaderViewHolder header = open("AAPL");
        String recommended = firstRecommendation(header);
        // The recommendation must differ from the opened symbol, or the switch below could not be
        // told apart from staying put.
        assertNotEquals("AAPL", recommended);
        header.binding.recommendedList.getChildAt(0).performClick();
        // Both the sheet's name view and the header's bound quote must show the recommended symbol
        // before the asserts run.
        Screens.await("the recommended symbol", () -> recommended.equals(fragment.binding.detailView.nameView.getText().toString())
                && header() != null && header().binding.quote != null && recommended.equals(header().binding.quote.getSymbol()));
        assertEquals(recommended, fragment.presenter.recommendedSymbol);
        assertEquals(header().binding.quote.getRegularMarketPrice().getFmt(), header().binding.regularContainer.highView.getText());
    }

    @Test
    public void addPutsTheSymbolInTheSavedWatchList() {
        DetailHeaderViewHolder header = open("AAPL");
        String recommended = firstRecommendation(header);
        header.binding.recommendedList.getChildAt(0).performClick();
        Screens.await("the add button", () -> header() != null && header().binding.quote != null
                && recommended.equals(header().binding.quote.getSymbol()) && header().binding.cardView.getVisibility() == View.VISIBLE);
        header().binding.cardView.performClick();
        Screens.settle();
        // The added symbol is appended after the existing one in both the saved preferences and
        // the adapter, and a toast is shown.
        assertEquals(List.of("AAPL", recommended), NotificationPrefs.getWatchList(RuntimeEnvironment.getApplication()));
        assertEquals(List.of("AAPL", recommended), fragment.getWatchlistAdapter().getSymbols());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewsRowOpensTheWebPageAndBackClosesIt() {
        open("AAPL");
        NewsAdapter adapter = fragment.presenter.newsAdapter;
        // The first item must no longer be a placeholder. Then the loop finds the first NewsItem
        // among the items.
        Screens.await("the news", () -> !adapter.items.isEmpty()
                && !(adapter.items.get(0) instanceof NewsAdapter.Item.PlaceholderItem));
        int index = 0;
        while (!(adapter.items.get(index) instanceof NewsAdapter.Item.NewsItem)) {
            index++;
        }
        NewsAdapter.Item.NewsItem first = (NewsAdapter.Item.NewsItem) adapter.items.get(index);
        RecyclerView list = fragment.presenter.recyclerView;
        // Adapter position is index + 1 in the presenter's list because position 0 is the detail
        // header. Scrolling first makes a holder exist for that row.
        int position = index + 1;
        list.scrollToPosition(position);
        Screens.await("the news row", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
        // The web fragment is found by a tag equal to WebFragment.Companion's class name. Both its
        // WEB_EXTRA_URL argument and its web view's last loaded URL must equal the news link.
        Fragment web = controller.get().getSupportFragmentManager().findFragmentByTag(WebFragment.Companion.class.getName());
        assertTrue(web instanceof WebFragment);
        Bundle arguments = web.requireArguments();
        assertEquals(first.news.getLink(), arguments.getString("WEB_EXTRA_URL"));
        assertEquals(first.news.getLink(), shadowOf(((WebFragment) web).binding.webView).getLastLoadedUrl());

        ((WebFragment) web).binding.backButton.performClick();
        Screens.settle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(WebFragment.Companion.class.getName()));
    }

    @Test
    public void theMarqueeScrollsWhileTheSheetIsOpenAndStopsWhenItCloses() {
        open("AAPL", "MSFT", "KO");
        RecyclerView marquee = fragment.binding.recyclerView;
        assertEquals(View.VISIBLE, marquee.getVisibility());
        Screens.await("the marquee's cards", () -> marquee.getChildCount() > 0);
        int start = marquee.computeHorizontalScrollOffset();
        // The offset must advance by more than 20 pixels past its starting value to count as
        // scrolling.
        Screens.await("the marquee to move", () -> marquee.computeHorizontalScrollOffset() > start + 20);

        // Collapsing the sheet must hide the marquee. After another wall-clock second, with await
        // still idling the main looper in 50 ms steps, the offset must not have moved.
        fragment.getBottomSheet().setState(BottomSheetBehavior.STATE_COLLAPSED);
        Screens.settle();
        assertEquals(View.GONE, marquee.getVisibility());
        int stopped = marquee.computeHorizontalScrollOffset();
        long until = System.currentTimeMillis() + 1000;
        Screens.await("a second", () -> System.currentTimeMillis() > until);
        assertEquals(stopped, marquee.computeHorizontalScrollOffset());
    }

    @Test
    public void aLongPressOnTheChartShowsThePointsTimeAndValue() {
        DetailHeaderViewHolder header = open("SPY");
        View chart = header.binding.lineChart;
        long down = SystemClock.uptimeMillis();
        // The touch lands on the chart's rightmost pixel at y 10. The highlighted point is
        // therefore the last one.
        float x = chart.getWidth() - 1f;
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10f, 0));
        // A lone ACTION_DOWN, held for a second of main-looper time with no move, is what makes
        // the chart treat it as a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(header.binding.dateView.getText().toString().isEmpty());
        // The expected value is the last non-null close, with trailing nulls skipped. For example,
        // closes [10.0, 12.5, null] give 12.5, shown as "12.50".
        List<Double> closes = header.historyData.getIndicators().getQuote().get(0).getClose();
        Double last = null;
        for (Double close : closes) {
            last = close != null ? close : last;
        }
        assertEquals(String.format("%.2f", last), header.binding.openView.getText().toString());
        assertEquals(View.VISIBLE, header.binding.dividerView.getVisibility());

        // The matching ACTION_UP clears the date text and hides the divider again.
        chart.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 10f, 0));
        assertEquals("", header.binding.dateView.getText().toString());
        assertEquals(View.GONE, header.binding.dividerView.getVisibility());
    }
}
