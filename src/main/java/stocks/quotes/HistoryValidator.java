/*
 * Decides where the chart history for one symbol and range comes from. When the fetched history
 * passes HistoryDataKt.isValid, it is saved in the background through the repository's
 * HistoryRepository and is handed to the callback at once. Otherwise the fetched value is dropped,
 * and the history stored under the symbol-and-range key is loaded through TaskRunner and delivered
 * by a HistoryCallback.
 */
package stocks.quotes;

import app.quote.HistoryLoadAction;
import app.quote.HistoryRepository;
import app.quote.SaveHistoryTask;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataKt;
import common.TaskRunner;

import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryValidator extends Lambda implements Function1 {
    public final QuoteRepository repository;
    public final String symbol;
    public final String range;
    public final Function1<HistoryData, Unit> onHistory;

    public HistoryValidator(QuoteRepository repository, String symbol, String range, Function1<? super HistoryData, Unit> onHistory) {
        super(1);
        this.repository = repository;
        this.symbol = symbol;
        this.range = range;
        this.onHistory = (Function1<HistoryData, Unit>) onHistory;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryData history = (HistoryData) obj;

        boolean isValidHistory = HistoryDataKt.isValid(history);
        Function1<HistoryData, Unit> callback = this.onHistory;
        QuoteRepository repo = this.repository;

        if (!isValidHistory) {
            // Fall back to the cached history for this symbol and range
            HistoryRepository historyRepo = repo.historyRepository;
            String cacheKey = HistoryDataKt.historyKey(this.symbol, this.range);
            HistoryCallback historyCallback = new HistoryCallback(callback);
            historyRepo.getClass();

            Intrinsics.checkNotNullParameter(cacheKey, "key");
            TaskRunner.execute(new HistoryLoadAction(historyRepo, cacheKey), historyCallback);
        } else {
            // The null check keeps a null value from being saved, while the callback below still
            // receives whatever value arrived.
            if (history != null) {
                HistoryRepository historyRepo = repo.historyRepository;
                historyRepo.getClass();

                SaveHistoryTask createTask = new SaveHistoryTask(historyRepo, history);
                // The save runs on its own pool thread, so the database write does not delay the
                // callback, and the callback may run before the save has finished.
                Executors.newCachedThreadPool().execute(createTask);
            }
            callback.invoke(history);
        }
        return Unit.INSTANCE;
    }
}
