/*
 * Tests MainViewModel and its real repository against the local quote server. It covers quotes
 * fetched with and without a stored cookie and crumb, a history range, symbol search and its
 * fallback, recommendations, alternating sort order, and quotes served from the Room cache with no
 * network. Each test gets a fresh activity to own the observers and a view model from the factory.
 * Observers write into maps or atomic references, and await idles the main looper until they hold
 * what a test needs.
 */
package com.zentelio.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.PriceKt;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendedSymbolsItem;
import com.zentelio.ymodels.SearchQuote;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.main.MainFragment;
import kotlin.Unit;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import quoteserver.QuoteServer;
import quotes.RetrofitHelper;
import stocks.quotes.CrumbApi;

/** MainViewModel and the real repository against the local quote server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewModelTest {
    private static final String BASE = QuoteServer.start(0);
    /**
     * Mixes plain tickers with symbols holding ^, - and = characters, so each path must carry them
     * unchanged.
     */
    private static final List<String> SYMBOLS = Arrays.asList("AAPL", "^GSPC", "SPY", "BTC-USD", "ES=F");

    private Context context;
    private FragmentActivity activity;
    private MainViewModel viewModel;

    @Before
    public void setUp() {
        System.setProperty(RetrofitHelper.HOST_PROPERTY, BASE);
        context = RuntimeEnvironment.getApplication();
        // The activity is the lifecycle owner for the observers and the context passed to
        // saveSymbols.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = new MainViewModelFactory(context).create(MainViewModel.class);
    }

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

    /** The watched quotes of the symbols, filled in as they arrive. */
    private Map<String, Quote> watch(MainViewModel vm, List<String> symbols, boolean refresh) {
        // Registers one observer per symbol. Each update overwrites the entry, so the map holds
        // the latest quote for each symbol.
        Map<String, Quote> seen = new HashMap<>();
        for (String s : symbols) {
            vm.observeQuote(s, activity, q -> seen.put(s, q), refresh);
        }
        return seen;
    }

    /**
     * True only when every symbol has a quote that is no longer loading and has a valid price. A
     * symbol with no entry yet keeps it false.
     */
    private static boolean loaded(Map<String, Quote> seen, List<String> symbols) {
        for (String s : symbols) {
            Quote q = seen.get(s);
            if (q == null || q.isLoading() || !PriceKt.isValid(q.getRegularMarketPrice())) return false;
        }
        return true;
    }

    @Test
    public void quotesOfSeveralSymbolsByBothPaths() throws Exception {
        // No cookie and crumb stored: the Nasdaq-style watch list answers, under the app's symbols.
        Map<String, Quote> nasdaq = watch(viewModel, SYMBOLS, false);
        // The observers were registered without refresh, so this explicit call starts the fetch.
        MainViewModel.refreshQuotes(viewModel, SYMBOLS, false);
        await("Nasdaq-style quotes", () -> loaded(nasdaq, SYMBOLS));
        // This path gives an empty quote type. The crumb path below fills it in.
        assertEquals("", nasdaq.get("^GSPC").getQuoteType());

        // The cookie page's cookie and its crumb stored: the crumb path answers, with quote types.
        okhttp3.Response page = RetrofitHelper.httpClient.newCall(new Request.Builder().url("https://fc.yahoo.com/").build()).execute();
        // Keeps the cookie's name=value part before the first semicolon, e.g. "A=b; Path=/"
        // becomes "A=b".
        String cookie = page.header("Set-Cookie").split(";")[0];
        String crumb = RetrofitHelper.getClient("https://query1.finance.yahoo.com/").create(CrumbApi.class)
                .getCrumb(cookie, "Mozilla/5.0", "v1").execute().body();
        // A new view model, so the cookie and crumb go into its own repository's token manager,
        // and the first model stays on the other path.
        MainViewModel crumbModel = new MainViewModelFactory(context).create(MainViewModel.class);
        crumbModel.repository.tokenManager.updateCookie(cookie);
        crumbModel.repository.tokenManager.updateCrumb(crumb);
        Map<String, Quote> yahoo = watch(crumbModel, SYMBOLS, false);
        MainViewModel.refreshQuotes(crumbModel, SYMBOLS, false);
        // Also waits for a non-empty quote type, because prices alone are already valid before the
        // quote type shows the crumb path answered.
        await("crumb path quotes", () -> loaded(yahoo, SYMBOLS) && !yahoo.get("^GSPC").getQuoteType().isEmpty());
        assertEquals("INDEX", yahoo.get("^GSPC").getQuoteType());
        assertEquals("Apple Inc.", yahoo.get("AAPL").getLongName());
    }

    @Test
    public void historyForARange() {
        AtomicReference<HistoryData> history = new AtomicReference<>();
        // Asks for the 5d range. The server's answer comes at 15-minute granularity.
        viewModel.observeHistory("MSFT", null, activity, history::set, "5d", "1d");
        await("5d history", () -> history.get() != null && !history.get().isLoading());
        assertEquals("5d", history.get().getMeta().getRange());
        assertEquals("15m", history.get().getMeta().getDataGranularity());
        assertFalse(history.get().getTimestamp().isEmpty());
    }

    @Test
    public void searchAndItsFallback() {
        AtomicReference<List<SearchQuote>> found = new AtomicReference<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda returns
        // Unit.INSTANCE.
        viewModel.searchSymbols("apple", list -> { found.set(list); return Unit.INSTANCE; });
        await("search", () -> found.get() != null);
        assertEquals("AAPL", found.get().get(0).getSymbol());

        // The Yahoo-style search knows no "SPX": the Nasdaq-style lookup answers instead.
        AtomicReference<List<SearchQuote>> fallback = new AtomicReference<>();
        viewModel.searchSymbols("SPX", list -> { fallback.set(list); return Unit.INSTANCE; });
        await("lookup", () -> fallback.get() != null);
        assertEquals("SPX", fallback.get().get(0).getSymbol());
        assertEquals("S&P 500", fallback.get().get(0).getLongname());
    }

    @Test
    public void recommendationsDropHeldAndRepeatedSymbols() {
        // Saves three symbols as held, so the recommendations must leave them out.
        viewModel.saveSymbols(activity, Arrays.asList("AAPL", "MSFT", "GOOG"));
        AtomicReference<List<RecommendedSymbolsItem>> items = new AtomicReference<>();
        viewModel.fetchRecommendedSymbols(null, list -> { items.set(list); return Unit.INSTANCE; });
        await("recommendations", () -> items.get() != null);
        List<String> symbols = new ArrayList<>();
        // Starting from the largest double lets the first score pass. After that each score must
        // be no higher than the one before it.
        double last = Double.MAX_VALUE;
        for (RecommendedSymbolsItem item : items.get()) {
            symbols.add(item.getSymbol());
            assertTrue("sorted by score", item.getScore() <= last);
            last = item.getScore();
        }
        assertFalse(symbols.isEmpty());
        assertFalse(symbols.contains("AAPL") || symbols.contains("MSFT") || symbols.contains("GOOG"));
        assertEquals(symbols.size(), new HashSet<>(symbols).size());
    }

    @Test
    public void sortByChangeAlternates() {
        viewModel.saveSymbols(activity, SYMBOLS);
        Map<String, Quote> seen = watch(viewModel, SYMBOLS, false);
        MainViewModel.refreshQuotes(viewModel, SYMBOLS, false);
        await("quotes", () -> loaded(seen, SYMBOLS));
        // Two calls in a row give opposite orders by change percent: descending first, then
        // ascending. The idle between them lets any work the first call posted run.
        List<String> first = viewModel.getSortedSymbols();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> second = viewModel.getSortedSymbols();
        for (int i = 1; i < first.size(); i++) {
            assertTrue("descending first", change(seen, first.get(i - 1)) >= change(seen, first.get(i)));
            assertTrue("then ascending", change(seen, second.get(i - 1)) <= change(seen, second.get(i)));
        }
        // Both orders hold the same symbols, only rearranged.
        assertEquals(new HashSet<>(first), new HashSet<>(second));
    }

    private static float change(Map<String, Quote> seen, String symbol) {
        return PriceKt.getFloat(seen.get(symbol).getRegularMarketChangePercent());
    }

    @Test
    public void quotesFromTheCacheWithoutNetwork() throws Exception {
        // Refreshing quotes saves them in the Room cache.
        Map<String, Quote> online = watch(viewModel, SYMBOLS, true);
        await("quotes", () -> loaded(online, SYMBOLS));
        // Counts cached rows on a worker thread, because Room refuses the main thread. It waits
        // until all five symbols are stored.
        await("cached rows", () -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() ->
                        viewModel.repository.historyRepository.quoteDao.findBySymbols(SYMBOLS).size()).get() == SYMBOLS.size();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports no active network and points the host away from the quote server, so a new view
        // model can only get quotes from the cache.
        shadowOf(manager).setActiveNetworkInfo(null);
        System.setProperty(RetrofitHelper.HOST_PROPERTY, "http://localhost:1");
        MainViewModel offline = new MainViewModelFactory(context).create(MainViewModel.class);
        Map<String, Quote> cached = watch(offline, SYMBOLS, true);
        await("cached quotes", () -> loaded(cached, SYMBOLS));
        for (String s : SYMBOLS) {
            // Cached quotes match the online ones in formatted price.
            assertEquals(online.get(s).getRegularMarketPrice().getFmt(), cached.get(s).getRegularMarketPrice().getFmt());
        }
        assertNotNull(cached.get("AAPL").getShortName());

        // A fetch that fails while no screen holds the WebView for the cookie page leaves the next
        // failure, once the screen's WebView is there, to load that page.
        MainFragment.webViewReference = null;
        AtomicBoolean answered = new AtomicBoolean();
        offline.repository.fetchQuotes(SYMBOLS, false, SYMBOLS, quotes -> { answered.set(true); return Unit.INSTANCE; });
        await("the failed fetch", answered::get);
        WebView webView = new WebView(activity);
        MainFragment.webViewReference = new WeakReference<>(webView);
        offline.repository.fetchQuotes(SYMBOLS, false, SYMBOLS, quotes -> Unit.INSTANCE);
        await("the cookie page", () -> "https://fc.yahoo.com/".equals(shadowOf(webView).getLastLoadedUrl()));
    }
}
