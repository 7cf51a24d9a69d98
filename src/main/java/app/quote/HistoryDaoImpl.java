package app.quote;

import android.database.Cursor;

import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.ads.v01;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataConverter;

import dbutil.QueryHelper;

import persistence.EntityAdapter;
import persistence.SqlDatabase;
import persistence.SqlQuery;

import sqlbuilder.PlaceholderAppender;

import sqlstatement.SqlStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
    public final SqlDatabase __db;
    public final HistoryDataConverter converter = new HistoryDataConverter();
    public final EntityAdapter __insertAdapterOfHistoryData;

    public HistoryDaoImpl(SqlDatabase database) {

        this.__db = database;

        this.__insertAdapterOfHistoryData = new EntityAdapter(database, 1) {
            @Override
            public String createQuery() {
                // Column order fixes the bind indices: meta 1, indicators 2, timestamps 3, id 4.
                // OR REPLACE overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `HistoryData` (`meta`,`indicators`,`timestamps`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, Object entity) {
                HistoryData entity2 = (HistoryData) entity;
                // A converter result of null is stored as SQL NULL, not as text.
                String metaJson = converter.fromMeta(entity2.getMeta());
                if (metaJson == null) {
                    statement.bindNull(1);
                } else {
                    // Here bindString takes the value before the index.
                    statement.bindString(metaJson, 1);
                }
                String indicatorsJson = converter.fromIndicators(entity2.getIndicators());
                if (indicatorsJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(indicatorsJson, 2);
                }
                String timestampsJson = converter.fromTimestamps(entity2.getTimestamp());
                if (timestampsJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(timestampsJson, 3);
                }
                if (entity2.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(entity2.getId(), 4);
                }
            }
        };

        new HistoryDeleteAdapter(database, 0);
    }




    public void insert(HistoryData... obj) {
        this.__db.checkAccess();

        // All entities from one call share a single transaction.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfHistoryData.insert(obj);

            // An exception in insert skips this, so endTransaction runs without the success mark.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    public ArrayList findByIds(List ids) {
        StringBuilder sb2 = v01.c("SELECT * FROM HistoryData WHERE id IN (");
        int size = ids.size();
        // One placeholder per id: 3 ids give three, bound at indices 1 to 3.
        PlaceholderAppender.appendPlaceholders(size, sb2);
        String sb3 = sb2.append(")").toString();

         SqlQuery statement;
        statement = SqlQuery.acquire(sb3, size + 0);

        int from = 1;
        Iterator it = ids.iterator();

        while (it.hasNext()) {

            String next = (String) it.next();

            if (next == null) {
                // A null id binds NULL, which never matches in an IN list.
                statement.bindNull(from);
            } else {
                statement.bindString(next, from);
            }
            from++;
        }

        this.__db.checkAccess();

        Cursor query = QueryHelper.runQuery(this.__db, statement);

        try {
            int metaIdx = p0_2.i(query, "meta");
            int indicatorsIdx = p0_2.i(query, "indicators");
            int timestampsIdx = p0_2.i(query, "timestamps");
            int idIdx = p0_2.i(query, "id");
            ArrayList obj = new ArrayList(query.getCount());
            while (query.moveToNext()) {

                HistoryData history = new HistoryData();

                // An SQL NULL column reaches the converter as null.
                history.setMeta(converter.toMeta(query.isNull(metaIdx) ? null : query.getString(metaIdx)));
                history.setIndicators(converter.toIndicators(query.isNull(indicatorsIdx) ? null : query.getString(indicatorsIdx)));
                history.setTimestamp(converter.toTimestamps(query.isNull(timestampsIdx) ? null : query.getString(timestampsIdx)));
                history.setId(query.isNull(idIdx) ? null : query.getString(idIdx));

                obj.add(history);

            }

            return obj;
        } finally {
            // Both run even if a converter throws; the cursor closes before the statement is
            // released.
            query.close();
            statement.release();
        }
    }
}
