/*
 * Shared Room statement that deletes the HistoryData rows whose id equals the value bound to its
 * single placeholder.
 */
package app.quote;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class HistoryDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `HistoryData` WHERE `id` = ?";
    }

    public HistoryDeleteAdapter(RoomDatabase database, int i) {
        super(database);
    }

}
