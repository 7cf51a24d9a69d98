package summary;

import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;

import app.databinding.ValueBinding;

/**
 * Fills a price row (price_container) with a price, its change and its percent change: from the
 * live quote, or from a chart's history when the market is closed.
 */
public final class QuoteValueBinder {

    public static void bindQuote(ValueBinding binding, Quote quote) {
        binding.setValue(fmt(quote.getRegularMarketPrice()));
        binding.setName(signal(quote.getRegularMarketChange()));
        binding.setSubtitle(signal(quote.getRegularMarketChangePercent()));
    }

    /**
     * The history's last price against its previous close. A loading placeholder holds no price,
     * so the row keeps what it shows.
     */
    public static void bindHistory(ValueBinding binding, HistoryData historyData) {
        if (historyData != null && !historyData.isLoading()) {
            bindQuote(binding, historyData.toQuote());
        }
    }

    private static String fmt(Price price) {
        return price != null ? price.getFmt() : null;
    }

    private static String signal(Price price) {
        return price != null ? price.getSignalPrice() : null;
    }
}
