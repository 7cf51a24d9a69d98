package stocks.quotes;

import android.content.Context;

import ads.AnalyticsLogger;
import app.quote.HistoryRepository;
import app.quote.SaveQuotesTask;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Quote;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;
import nasdaq.NasdaqQuote;
import quotes.RetrofitHelper;

/**
 * Where quotes, histories and searches come from: the Yahoo-style servers, the Nasdaq-style one,
 * and the Room cache behind them.
 */
public final class QuoteRepository {
    private static final String NASDAQ_URL = "https://api.nasdaq.com/";
    private static final String USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7)";

    public final HistoryRepository historyRepository;
    public final WebTokenManager tokenManager;
    public final AnalyticsLogger analytics;
    public final Context context;
    public final Lazy<QuoteService> quoteService;
    public final Lazy<NasdaqApi> nasdaqApi;
    public final Lazy<SymbolCatalog> catalog;

    public QuoteRepository(HistoryRepository historyRepository, WebTokenManager tokenManager, AnalyticsLogger analytics, Context context) {
        this.historyRepository = historyRepository;
        this.tokenManager = tokenManager;
        this.analytics = analytics;
        this.context = context;
        this.quoteService = LazyKt.lazy(() -> RetrofitHelper.getClient("https://query1.finance.yahoo.com/").create(QuoteService.class));
        this.nasdaqApi = LazyKt.lazy(() -> RetrofitHelper.getClient(NASDAQ_URL).create(NasdaqApi.class));
        this.catalog = LazyKt.lazy(() -> new SymbolCatalog(context));
    }

    /** The Yahoo-style service, built on first use. */
    public final QuoteService getApiService() {
        return quoteService.getValue();
    }

    /**
     * Quotes of the symbols: by the crumb path when a cookie and a crumb are stored, else by the
     * Nasdaq-style watch list; either falls back to the cache when it gets nothing. Fetched quotes
     * are saved to the cache when save is set. The third list is not read here.
     */
    public final void fetchQuotes(List<String> symbols, boolean save, List<String> shown, Function1 onResult) {
        String cookie = tokenManager.cookie;
        String crumb = tokenManager.crumb;
        if (cookie != null && !cookie.isEmpty() && crumb != null && !crumb.isEmpty()) {
            quoteService.getValue().getQuotes(cookie, String.join(",", symbols), crumb).enqueue(new QuoteApiCallback(
                    new QuoteFetchHandler(this, symbols, cookie, crumb, save, onResult),
                    QuoteResultExtractor.INSTANCE, this, new TokenInvalidator(cookie, crumb, this)));
            return;
        }
        Map<String, String> keys = new LinkedHashMap<>();
        for (String symbol : symbols) {
            keys.put(symbol, nasdaqKey(symbol));
        }
        Function1<List<Quote>, Unit> withCache = quotes -> {
            if (quotes == null || quotes.isEmpty()) {
                historyRepository.fetchQuotes(symbols, new DatabaseQuotesCallback(onResult));
            } else {
                if (save) {
                    historyRepository.executor.execute(new SaveQuotesTask(historyRepository, quotes));
                }
                onResult.invoke(quotes);
            }
            return Unit.INSTANCE;
        };
        NasdaqQuotesHandler logger = new NasdaqQuotesHandler(this, new ArrayList<>(symbols), withCache);
        nasdaqApi.getValue().fetchWatchlist(new ArrayList<>(keys.values()), USER_AGENT).enqueue(new QuoteApiCallback(
                logger, response -> NasdaqQuote.toQuotes((com.zentelio.ymodels.Response<NasdaqQuote>) response, keys),
                this, new FailureToNull(logger)));
    }

    /** "SYM|class" as the Nasdaq-style server names a symbol, for example "SPX|index" for ^GSPC. */
    private String nasdaqKey(String symbol) {
        String alias = NasdaqApi.SymbolMapping.symbolAliases.get(symbol);
        if (alias != null) {
            return alias;
        }
        SymbolCatalog sets = catalog.getValue();
        String assetClass = sets.etfs.contains(symbol) ? "etf"
                : sets.indexes.contains(symbol) ? "index"
                : sets.futures.contains(symbol) ? "FUTURES" : "stocks";
        return symbol + "|" + assetClass;
    }

    /**
     * The history of a symbol for a range (null = "1d"), at the interval that range is drawn with;
     * the cached copy when the server gives none.
     */
    public final void loadHistory(String symbol, String range, Function1 onHistory) {
        String chartRange = range == null ? "1d" : range;
        AppLogger.log("Wilson", "loadHistory:" + symbol + " " + chartRange);
        HistoryValidator validator = new HistoryValidator(this, symbol, range, onHistory);
        quoteService.getValue().getChart(symbol, intervalFor(chartRange), chartRange).enqueue(
                new QuoteApiCallback(validator, ChartHistoryExtractor.INSTANCE, this, new FailureToNull(validator)));
    }

    static String intervalFor(String range) {
        switch (range) {
            case "1d": return "5m";
            case "5d": return "15m";
            case "1mo": return "60m";
            case "2y": case "5y": return "1wk";
            case "10y": case "max": return "1mo";
            default: return "1d";
        }
    }
}
