package stocks.quotes;

import com.zentelio.ymodels.Response;

import nasdaq.NasdaqQuote;
import nasdaq.NasdaqSymbol;

import java.util.List;
import java.util.Map;

/**
 * Requests against the symbol lookup and watchlist endpoints, with paths relative to the client's
 * base URL.
 */
public interface YahooFinanceApi {
    final class SearchRequests {
        public static ld.b_2 searchSymbol(YahooFinanceApi api, String query) {
            // Asks for up to 10 matches with a fixed desktop user agent header.
            return api.searchAutocomplete(10, query, "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7)");
        }
    }

    final class SymbolMapping {
        public static final SymbolMapping INSTANCE = new SymbolMapping();
        // Yahoo symbol to "symbol|asset class" key
        public static final Map<String, String> symbolAliases;

        static {
            Map<String, String> aliases = wb.r_2.h(
                    new vb.f_2<>("^IXIC", "COMP|index"),
                    new vb.f_2<>("^GSPC", "SPX|index"),
                    new vb.f_2<>("^DJI", "INDU|index"),
                    new vb.f_2<>("^NYA", "NYA|index"),
                    new vb.f_2<>("SPY", "SPY|etf"),
                    new vb.f_2<>("QQQ", "QQQ|etf"),
                    new vb.f_2<>("VOO", "VOO|etf"),
                    new vb.f_2<>("VTI", "VTI|etf"),
                    new vb.f_2<>("DIA", "DIA|etf"),
                    new vb.f_2<>("GOOG", "GOOG|stocks"),
                    new vb.f_2<>("AAPL", "AAPL|stocks"),
                    new vb.f_2<>("ES=F", "ES|FUTURES"),
                    new vb.f_2<>("NQ=F", "NQ:US|FUTURES"),
                    new vb.f_2<>("BTC-USD", "BTC|CRYPTO")
            );
            symbolAliases = aliases;
        }
    }

    SymbolMapping companion = SymbolMapping.INSTANCE;

    @pd.f_2("/api/autocomplete/slookup/{count}")
    ld.b_2<Response<NasdaqSymbol>> searchAutocomplete(
            @pd.s_2("count") int count,
            @pd.t_2("search") String query,
            @pd.i_2("user-agent") String userAgent
    );

    @pd.f_2("/api/quote/watchlist")
    ld.b_2<Response<NasdaqQuote>> fetchWatchlist(
            @pd.t_2("symbol") List<String> symbols,
            @pd.i_2("user-agent") String userAgent
    );

}
