package app.quote;

import com.zentelio.ymodels.HistoryData;

/**
 * Stores a fetched history in the Room cache, replacing the row of the same id.
 */
public final class SaveHistoryTask implements Runnable {
    public final HistoryRepository repository;
    public final HistoryData history;

    public SaveHistoryTask(HistoryRepository repository, HistoryData history) {
        this.repository = repository;
        this.history = history;
    }

    @Override
    public void run() {
        repository.historyDao.insert(history);
    }
}
