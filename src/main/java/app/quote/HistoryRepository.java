/*
 * Opens the quote and history Room databases when constructed and serves quote lookups.
 * fetchQuotes wraps a findBySymbols call in a no-argument task and hands that task, together with
 * the callback, to TaskRunner. loadQuotes forwards to fetchQuotes unchanged. The history DAO is
 * exposed as a field for callers such as HistoryLoadAction.
 */
package app.quote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.zentelio.database.HistoryDatabase;
import com.zentelio.database.QuoteDatabase;
import com.zentelio.ymodels.Quote;

import common.TaskRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HistoryRepository {

    public final ExecutorService executor;
    public final HistoryDao historyDao;
    public final QuoteDao quoteDao;

    public HistoryRepository(Context context) {
        this.executor = Executors.newCachedThreadPool();
        new Handler(Looper.getMainLooper());
        // Each database lives in its own file, Quotes.db or Historys.db, and both are built anew
        // for every repository instance.
        this.quoteDao = ((QuoteDatabase) Room.databaseBuilder(context, QuoteDatabase.class, "Quotes.db").build()).quoteDao();
        this.historyDao = ((HistoryDatabase) Room.databaseBuilder(context, HistoryDatabase.class, "Historys.db").build()).historyDao();
    }

    public final void fetchQuotes(List<String> list, Function1<? super List<Quote>, Unit> callback) {

        // Task that loads the quotes for the given symbols
        final class QuoteFetchTask extends Lambda implements Function0 {
            public QuoteFetchTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads the list when invoke runs, not when the task is created, so changes made
                // to the list in between are seen.
                return HistoryRepository.this.quoteDao.findBySymbols(list);
            }
        }

        // Runs the task and hands its result to the callback
        TaskRunner.execute(new QuoteFetchTask(), callback);
    }

    /**
     * fetchQuotes under the name MainViewModel calls it by, for an untyped callback such as
     * FirstQuoteConsumer.
     */
    public final void loadQuotes(List<String> list, Function1 callback) {
        fetchQuotes(list, callback);
    }
}
