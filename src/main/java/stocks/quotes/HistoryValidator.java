package stocks.quotes;

import app.quote.HistoryLoadAction;
import app.quote.HistoryRepository;
import com.zentelio.viewmodel.HistoryDataObserver;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataKt;

import java.util.concurrent.Executors;

/**
 * Passes valid history straight to onHistory and saves it. Invalid history is replaced by the
 * cached copy for the same symbol and range.
 */
public final class HistoryValidator extends hc.l_2 implements gc.l_2 {
    public final QuoteRepository repository;
    public final String symbol;
    public final String range;
    public final gc.l_2<HistoryData, vb.k_2> onHistory;

    public HistoryValidator(QuoteRepository repository, String symbol, String range, HistoryDataObserver onHistory) {
        super(1);
        this.repository = repository;
        this.symbol = symbol;
        this.range = range;
        this.onHistory = onHistory;
    }

    @Override
    public final Object b(Object obj) {
        HistoryData history = (HistoryData) obj;

        boolean isValidHistory = HistoryDataKt.isValid(history);
        gc.l_2<HistoryData, vb.k_2> callback = this.onHistory;
        QuoteRepository repo = this.repository;

        if (!isValidHistory) {
            // Fall back to the cached history for this symbol and range
            HistoryRepository historyRepo = repo.historyRepository;
            String cacheKey = androidx.databinding.a_2.j(this.symbol, this.range);
            HistoryCallback historyCallback = new HistoryCallback(callback);
            historyRepo.getClass();

            hc.k_2.g("key", cacheKey);
            // The cached result, null included, reaches onHistory through HistoryCallback.
            com.bumptech.glide.manager.e_2.c(new HistoryLoadAction(historyRepo, cacheKey), historyCallback);
        } else {
            // Null is not saved here but is still passed on below.
            if (history != null) {
                HistoryRepository historyRepo = repo.historyRepository;
                historyRepo.getClass();

                // Saving is not awaited, so onHistory gets the fresh data right away.
                h0.h_2 createTask = new h0.h_2(historyRepo, 2, history);
                Executors.newCachedThreadPool().execute(createTask);
            }
            callback.b(history);
        }
        return vb.k_2.a;
    }
}
