package app.quote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import com.zentelio.database.HistoryDatabase;
import com.zentelio.database.QuoteDatabase;
import com.zentelio.ymodels.Quote;

import functional.NoArgFunction;
import functional.OneArgFunction;

import lambdas.LambdaBase;

import values.EmptyResult;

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
        // Each construction runs both database builder calls; quoteDao and historyDao come from
        // separate files.
        this.quoteDao = ((QuoteDatabase) p0_2.e(context, QuoteDatabase.class, "Quotes.db").b()).quoteDao();
        this.historyDao = ((HistoryDatabase) p0_2.e(context, HistoryDatabase.class, "Historys.db").b()).historyDao();
    }

    public final void fetchQuotes(List<String> list, OneArgFunction<? super List<Quote>, EmptyResult> callback) {

        // Task that loads the quotes for the given symbols
        final class QuoteFetchTask extends LambdaBase implements NoArgFunction {
            public QuoteFetchTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // list is read when the task runs, not when fetchQuotes is called, so later
                // changes to it are seen.
                return HistoryRepository.this.quoteDao.findBySymbols(list);
            }
        }

        // Runs the task and hands its result to the callback
        com.bumptech.glide.manager.e_2.c(new QuoteFetchTask(), callback);
    }
}
