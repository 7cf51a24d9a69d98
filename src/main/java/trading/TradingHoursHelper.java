package trading;

import com.zentelio.ymodels.CurrentTradingPeriod;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Meta;
import com.zentelio.ymodels.Period;

/**
 * What a history's range and trading periods say about how to show it.
 */
public final class TradingHoursHelper {

    /**
     * The SimpleDateFormat pattern of the x-axis labels for a range, matched to how far apart
     * ChartHelper places them: hours for "1d", weekdays for "5d", days for up to three months,
     * months for up to a year, then months with the year and years.
     */
    public static final String dateFormatFor(String range) {
        switch (range) {
            case "1d":
                return "h a";
            case "5d":
                return "EEE";
            case "1mo":
            case "3mo":
                return "MMM d";
            case "6mo":
            case "1y":
            case "ytd":
                return "MMM";
            case "2y":
                return "MMM yy";
            case "5y":
            case "10y":
                return "yyyy";
            default:
                return "MMM d";
        }
    }

    /**
     * True for the one-day range, whose points are measured against the previous close and
     * spread over the trading period.
     */
    public static final boolean isIntraday(HistoryData data) {
        Meta meta = data.getMeta();
        return meta != null && "1d".equals(meta.getRange());
    }

    /**
     * True for a one-day history whose last price was taken during the regular session, so the
     * session is still running and the live quote is the one to show.
     */
    public static final boolean isMarketOpen(HistoryData data) {
        Meta meta = data.getMeta();
        if (!isIntraday(data) || meta.getRegularMarketTime() == null) {
            return false;
        }
        CurrentTradingPeriod current = meta.getCurrentTradingPeriod();
        Period regular = current != null ? current.getRegular() : null;
        if (regular == null || regular.getStart() == null || regular.getEnd() == null) {
            return false;
        }
        long time = meta.getRegularMarketTime();
        return regular.getStart() <= time && time < regular.getEnd();
    }
}
