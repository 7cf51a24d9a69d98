/*
 * Handles a quote list fetched for a set of symbols. A non-empty list may be saved to the database
 * on a background thread, is then logged, and is passed to the callback. A null or empty list is
 * answered instead from quotes stored in the database through DatabaseQuotesCallback, and if a
 * cookie and crumb were used, both are cleared so that the next request has to get new ones.
 */
package stocks.quotes;

import app.quote.HistoryRepository;
import app.quote.SaveQuotesTask;
import com.zentelio.ymodels.Quote;
import logging.AppLogger;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteFetchHandler extends Lambda implements Function1 {
    public final QuoteRepository repository;
    public final List<String> symbols;
    public final String cookie;
    public final String crumb;
    /**
     * When false, the fetched quotes are delivered but not written to storage.
     */
    public final boolean saveToDatabase;
    public final Function1<List<Quote>, Unit> onResult;

    public QuoteFetchHandler(QuoteRepository repository, List<String> symbols, String cookie, String crumb, boolean saveToDatabase, Function1<? super List<Quote>, Unit> onResult) {
        super(1);
        this.repository = repository;
        this.symbols = symbols;
        this.cookie = cookie;
        this.crumb = crumb;
        this.saveToDatabase = saveToDatabase;
        this.onResult = (Function1<List<Quote>, Unit>) (Function1) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Quote> result = (List<Quote>) obj;
        Collection collection = (Collection) result;
        Function1<List<Quote>, Unit> callback = this.onResult;
        List<String> querySymbols = this.symbols;
        QuoteRepository repo = this.repository;

        // An empty list counts as a failure just like null: a request for three symbols that
        // returns no quotes falls back to the database.
        if (collection != null && !collection.isEmpty()) {
            if (this.saveToDatabase) {
                HistoryRepository historyRepo = repo.historyRepository;
                historyRepo.getClass();
                Intrinsics.checkNotNullParameter(result, "quotes");
                ExecutorService executor = Executors.newCachedThreadPool();
                SaveQuotesTask saveResultTask = new SaveQuotesTask(historyRepo, result);
                // The save runs on a new cached thread pool, so the callback below does not wait
                // for the write.
                executor.execute(saveResultTask);
            }
            AppLogger.log("CrumbToken", "success fetch from YQuotes:" + querySymbols);
            callback.invoke(result);
        } else {
            AppLogger.log("CrumbToken", "failed to fetch YQuotes");

            // The callback receives the stored quotes through DatabaseQuotesCallback in place of
            // the empty network result; this branch does not call it directly.
            repo.historyRepository.fetchQuotes(querySymbols, new DatabaseQuotesCallback(callback));

            // A failure with stored credentials means they are stale
            String currentCookie = this.cookie;
            // Both values must be non-null and non-empty before anything is cleared; a cookie with
            // an empty crumb leaves the manager untouched.
            if (currentCookie != null && currentCookie.length() != 0) {
                String currentCrumb = this.crumb;
                if (currentCrumb != null && currentCrumb.length() != 0) {
                    WebTokenManager tokenManager = repo.tokenManager;
                    tokenManager.getClass();
                    AppLogger.log("CrumbToken", "invalidate");
                    tokenManager.updateCookie(null);
                    tokenManager.updateCrumb(null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
