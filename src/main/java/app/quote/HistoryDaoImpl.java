/*
 * Implements the history DAO directly over a Room database. Inserts go through an
 * EntityInsertionAdapter whose statement binds each record's meta, indicators and timestamps as
 * strings produced by HistoryDataConverter. Lookups build an IN query, bind the ids, and turn each
 * cursor row back into a HistoryData through the same converter. That converter is the state both
 * paths share, so its to and from methods must stay matched, or records will not survive a round
 * trip.
 */
package app.quote;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataConverter;

import androidx.room.util.DBUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Database that supplies the transaction for insert and the cursor query for findByIds.
     */
    public final RoomDatabase __db;
    public final HistoryDataConverter converter = new HistoryDataConverter();
    /**
     * Built once in the constructor, so Room reuses its compiled insert statement across calls.
     */
    public final EntityInsertionAdapter __insertAdapterOfHistoryData;

    public HistoryDaoImpl(RoomDatabase database) {

        this.__db = database;

        this.__insertAdapterOfHistoryData = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite
                // the stored one instead of failing.
                return "INSERT OR REPLACE INTO `HistoryData` (`meta`,`indicators`,`timestamps`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Placeholders are 1-based and follow the column order of the query above; a null
                // converter result or a null id is bound as SQL NULL rather than passed to
                // bindString.
                HistoryData entity2 = (HistoryData) entity;
                String metaJson = converter.fromMeta(entity2.getMeta());
                if (metaJson == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, metaJson);
                }
                String indicatorsJson = converter.fromIndicators(entity2.getIndicators());
                if (indicatorsJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, indicatorsJson);
                }
                String timestampsJson = converter.fromTimestamps(entity2.getTimestamp());
                if (timestampsJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, timestampsJson);
                }
                if (entity2.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity2.getId());
                }
            }
        };

        new HistoryDeleteAdapter(database, 0);
    }




    /**
     * Checks that no suspending transaction is open on this thread, then writes every passed
     * record in one transaction; if insert throws, endTransaction runs without
     * setTransactionSuccessful, so none of the records are kept.
     */
    public void insert(HistoryData... obj) {
        this.__db.assertNotSuspendingTransaction();

        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfHistoryData.insert(obj);

            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    /**
     * Builds one placeholder per id, binds the ids and maps every matching row to a new
     * HistoryData; for example, three ids give SELECT * FROM HistoryData WHERE id IN (?,?,?).
     */
    public ArrayList findByIds(List ids) {
        StringBuilder stringBuilder = new StringBuilder("SELECT * FROM HistoryData WHERE id IN (");
        int size = ids.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        String sql = stringBuilder.append(")").toString();

         RoomSQLiteQuery statement;
        statement = RoomSQLiteQuery.acquire(sql, size + 0);

        // SQLite parameters count from 1, so the first id goes to index 1 and each later id to the
        // next index, matching the placeholders appended above.
        int from = 1;
        Iterator it = ids.iterator();

        while (it.hasNext()) {

            String next = (String) it.next();

            // A null id is bound as NULL, and id IN (NULL) is never true, so it matches no row.
            if (next == null) {
                statement.bindNull(from);
            } else {
                statement.bindString(from, next);
            }
            from++;
        }

        this.__db.assertNotSuspendingTransaction();

        Cursor query = DBUtil.query(this.__db, statement, false, null);

        try {
            // Column positions are looked up once before the loop, so a missing column throws here
            // rather than partway through the rows.
            int metaIdx = CursorUtil.getColumnIndexOrThrow(query, "meta");
            int indicatorsIdx = CursorUtil.getColumnIndexOrThrow(query, "indicators");
            int timestampsIdx = CursorUtil.getColumnIndexOrThrow(query, "timestamps");
            int idIdx = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Capacity is sized to the row count, so the list does not grow while it fills.
            ArrayList obj = new ArrayList(query.getCount());
            while (query.moveToNext()) {

                HistoryData history = new HistoryData();

                // A NULL column reaches the converter as null, which leaves it to the converter to
                // decide what an absent value becomes.
                history.setMeta(converter.toMeta(query.isNull(metaIdx) ? null : query.getString(metaIdx)));
                history.setIndicators(converter.toIndicators(query.isNull(indicatorsIdx) ? null : query.getString(indicatorsIdx)));
                history.setTimestamp(converter.toTimestamps(query.isNull(timestampsIdx) ? null : query.getString(timestampsIdx)));
                history.setId(query.isNull(idIdx) ? null : query.getString(idIdx));

                obj.add(history);

            }

            // Rows come back in the order SQLite returns them, not in the order of ids, and an id
            // passed twice still yields its row once.
            return obj;
        } finally {
            // Runs on success and on any exception, closing the cursor and returning the pooled
            // query so that it can be acquired again.
            query.close();
            statement.release();
        }
    }
}
