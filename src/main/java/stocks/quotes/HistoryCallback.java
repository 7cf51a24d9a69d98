package stocks.quotes;

import com.zentelio.ymodels.HistoryData;

/**
 * Forwards history to onHistory unchanged, null included.
 */
public final class HistoryCallback extends hc.l_2 implements gc.l_2 {
    public final gc.l_2<HistoryData, vb.k_2> onHistory;

    public HistoryCallback(gc.l_2<? super HistoryData, vb.k_2> onHistory) {
        super(1);
        this.onHistory = (gc.l_2<HistoryData, vb.k_2>) onHistory;
    }

    @Override
    public final Object b(Object obj) {
        HistoryData history = (HistoryData) obj;
        this.onHistory.b(history);
        return vb.k_2.a;
    }
}
