package app.quote;

import com.zentelio.ymodels.Quote;

import java.util.List;

/**
 * Stores fetched quotes in the Room cache, replacing the rows of the same symbols.
 */
public final class SaveQuotesTask implements Runnable {
    public final HistoryRepository repository;
    public final List<Quote> quotes;

    public SaveQuotesTask(HistoryRepository repository, List<Quote> quotes) {
        this.repository = repository;
        this.quotes = quotes;
    }

    @Override
    public void run() {
        repository.quoteDao.insert(quotes.toArray(new Quote[0]));
    }
}
