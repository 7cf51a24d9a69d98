package stocks.quotes;

import app.quote.HistoryRepository;
import com.zentelio.ymodels.Quote;
import logging.AppLogger;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles a quote response. A non-empty list is returned and optionally saved; a null or empty one
 * falls back to the database and may invalidate credentials.
 */
public final class QuoteFetchHandler extends hc.l_2 implements gc.l_2 {
    public final QuoteRepository repository;
    public final List<String> symbols;
    public final String cookie;
    public final String crumb;
    public final boolean saveToDatabase;
    public final gc.l_2<List<Quote>, vb.k_2> onResult;

    public QuoteFetchHandler(QuoteRepository repository, List<String> symbols, String cookie, String crumb, boolean saveToDatabase, gc.l_2<? super List<Quote>, vb.k_2> onResult) {
        super(1);
        this.repository = repository;
        this.symbols = symbols;
        this.cookie = cookie;
        this.crumb = crumb;
        this.saveToDatabase = saveToDatabase;
        this.onResult = (gc.l_2<List<Quote>, vb.k_2>) (gc.l_2) onResult;
    }

    @Override
    public final Object b(Object obj) {
        List<Quote> result = (List<Quote>) obj;
        Collection collection = (Collection) result;
        gc.l_2<List<Quote>, vb.k_2> callback = this.onResult;
        List<String> querySymbols = this.symbols;
        QuoteRepository repo = this.repository;

        // An empty list counts as a failure, the same as null.
        if (collection != null && !collection.isEmpty()) {
            if (this.saveToDatabase) {
                HistoryRepository historyRepo = repo.historyRepository;
                historyRepo.getClass();
                hc.k_2.g("quotes", result);
                // Saving runs on its own executor and is not awaited, so the callback below can
                // run before the quotes are stored.
                ExecutorService executor = Executors.newCachedThreadPool();
                r1.d_2 saveResultTask = new r1.d_2(historyRepo, 2, result);
                executor.execute(saveResultTask);
            }
            AppLogger.log("CrumbToken", "success fetch from YQuotes:" + querySymbols);
            callback.b(result);
        } else {
            AppLogger.log("CrumbToken", "failed to fetch YQuotes");

            // The caller receives the stored quotes instead, through DatabaseQuotesCallback.
            repo.historyRepository.fetchQuotes(querySymbols, new DatabaseQuotesCallback(callback));

            // A failure with stored credentials means they are stale
            String currentCookie = this.cookie;
            // These are the values captured when the request was made, not the manager's current
            // ones, and both must be non-empty.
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
        return vb.k_2.a;
    }
}
