package app.quote;

import persistence.EntityAdapter;
import persistence.SqlDatabase;

public final class HistoryDeleteAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        // Matches by id alone; the statement takes a single bound value.
        return "DELETE FROM `HistoryData` WHERE `id` = ?";
    }

    public HistoryDeleteAdapter(SqlDatabase database, int i) {
        super(database, i);
    }

}
