/*
 * Declares the Retrofit calls for symbol lookup and watch-list quotes on the Nasdaq-style server,
 * and two helpers around them. SearchRequests fixes the count and user agent of a lookup.
 * SymbolMapping holds the fixed table that QuoteRepository.nasdaqKey reads first, turning a
 * Yahoo-style symbol into the "SYM|class" key that fetchWatchlist sends.
 */
package stocks.quotes;

import com.zentelio.ymodels.Response;

import nasdaq.NasdaqQuote;
import nasdaq.NasdaqSymbol;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Header;
import retrofit2.Call;

/**
 * Requests against the symbol lookup and watchlist endpoints, with paths relative to the client's
 * base URL.
 */
public interface NasdaqApi {
    final class SearchRequests {
        /**
         * Returns the call without sending it; the caller enqueues it and reads the body.
         */
        public static Call searchSymbol(NasdaqApi api, String query) {
            // Asks for up to 10 matches with a fixed desktop user agent header.
            return api.searchAutocomplete(10, query, "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7)");
        }
    }

    final class SymbolMapping {
        public static final SymbolMapping INSTANCE = new SymbolMapping();
        // Yahoo symbol to "symbol|asset class" key
        public static final Map<String, String> symbolAliases;

        static {
            // Keys are the symbols as the app stores them. QuoteRepository.nasdaqKey checks this
            // table before SymbolCatalog, so ^GSPC becomes "SPX|index", while a symbol absent here
            // and from every catalog set becomes "SYM|stocks".
            Map<String, String> aliases = MapsKt.mapOf(
                    new Pair<>("^IXIC", "COMP|index"),
                    new Pair<>("^GSPC", "SPX|index"),
                    new Pair<>("^DJI", "INDU|index"),
                    new Pair<>("^NYA", "NYA|index"),
                    new Pair<>("SPY", "SPY|etf"),
                    new Pair<>("QQQ", "QQQ|etf"),
                    new Pair<>("VOO", "VOO|etf"),
                    new Pair<>("VTI", "VTI|etf"),
                    new Pair<>("DIA", "DIA|etf"),
                    new Pair<>("GOOG", "GOOG|stocks"),
                    new Pair<>("AAPL", "AAPL|stocks"),
                    new Pair<>("ES=F", "ES|FUTURES"),
                    new Pair<>("NQ=F", "NQ:US|FUTURES"),
                    new Pair<>("BTC-USD", "BTC|CRYPTO")
            );
            symbolAliases = aliases;
        }
    }

    /**
     * Interface fields are implicitly public static final, so the table is reachable through the
     * interface.
     */
    SymbolMapping companion = SymbolMapping.INSTANCE;

    /**
     * The count fills the last path segment; searchSymbol, for example, requests
     * /api/autocomplete/slookup/10?search=<query>.
     */
    @GET("/api/autocomplete/slookup/{count}")
    Call<Response<NasdaqSymbol>> searchAutocomplete(
            @Path("count") int count,
            @Query("search") String query,
            @Header("user-agent") String userAgent
    );

    /**
     * Retrofit repeats a List query as one symbol= parameter per element, in list order;
     * QuoteRepository passes the keys in the order of its symbols.
     */
    @GET("/api/quote/watchlist")
    Call<Response<NasdaqQuote>> fetchWatchlist(
            @Query("symbol") List<String> symbols,
            @Header("user-agent") String userAgent
    );

}
