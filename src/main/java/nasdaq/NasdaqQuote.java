package nasdaq;

import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One row of the Nasdaq-style watch list quotes (/api/quote/watchlist). Values come as display
 * text: "$189.84", "+1.23", "-0.65%", "52,345,678".
 */
public final class NasdaqQuote {
    public String symbol;
    public String companyName;
    public String assetClass;
    public String lastSalePrice;
    public String netChange;
    public String percentageChange;
    public String deltaIndicator;
    public String volume;
    public String lastTradeTimestamp;

    /** The quote of this row under the app's symbol for it. */
    public Quote toQuote(String appSymbol) {
        Quote quote = new Quote();
        quote.setSymbol(appSymbol);
        quote.setRegularMarketPrice(price(lastSalePrice, false));
        quote.setRegularMarketChange(price(netChange, false));
        quote.setRegularMarketChangePercent(price(percentageChange, true));
        quote.setRegularMarketVolume(price(volume, false));
        quote.setShortName(companyName);
        quote.setLongName(companyName);
        return quote;
    }

    // "$1,234.50" gives raw "1234.50" and fmt "1,234.50"; "+0.65%" gives raw "0.65", fmt "0.65%".
    private static Price price(String text, boolean percent) {
        if (text == null || text.isEmpty() || text.equals("UNCH")) {
            return null;
        }
        String fmt = text.replace("$", "").replace("+", "");
        String raw = fmt.replace(",", "").replace("%", "");
        return new Price(raw, fmt, fmt);
    }

    /**
     * The rows of a watch list answer as quotes. Each row is matched to the app symbol whose
     * requested key ("SPX|index" for ^GSPC) names it; a row no key names keeps its own symbol.
     */
    public static List<Quote> toQuotes(Response<NasdaqQuote> response, Map<String, String> keys) {
        if (response == null || response.getData() == null) {
            return null;
        }
        List<Quote> quotes = new ArrayList<>();
        for (NasdaqQuote row : response.getData()) {
            String appSymbol = row.symbol;
            for (Map.Entry<String, String> key : keys.entrySet()) {
                String name = key.getValue();
                int bar = name.indexOf('|');
                if ((bar < 0 ? name : name.substring(0, bar)).equalsIgnoreCase(row.symbol)) {
                    appSymbol = key.getKey();
                    break;
                }
            }
            quotes.add(row.toQuote(appSymbol));
        }
        return quotes;
    }
}
