package stocks.quotes;

import com.zentelio.viewmodel.HistoryDataObserver;
import com.zentelio.ymodels.HistoryData;

/**
 * Forwards history to onHistory unchanged, null included.
 */
public final class HistoryForwarder extends hc.l_2 implements gc.l_2 {
    public final gc.l_2<HistoryData, vb.k_2> onHistory;

    public HistoryForwarder(HistoryDataObserver onHistory) {
        super(1);
        this.onHistory = onHistory;
    }

    @Override
    public final Object b(Object obj) {
        HistoryData history = (HistoryData) obj;
        this.onHistory.b(history);
        return vb.k_2.a;
    }
}
