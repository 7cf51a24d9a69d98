/*
 * Builds the SQLite open helper for a Room database with one HistoryData table, keyed by a
 * non-null text id, and hands out one shared HistoryDaoImpl. On a fresh file the delegate creates
 * the table and stamps the schema identity hash. On open it stores the database, starts change
 * tracking for HistoryData and then notifies callbacks. onValidateSchema compares the live table
 * with the expected four-column layout, and clearAllTables empties the table in one transaction.
 */
package com.zentelio.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quote.HistoryDao;
import app.quote.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class HistoryDatabase_Impl extends HistoryDatabase {

    /**
     * Cached DAO; volatile so the unlocked read in historyDao only sees an instance after its
     * construction has been published.
     */
    public volatile HistoryDaoImpl historyDaoImpl;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 1; the first hash after it must equal the value
        // stored in room_master_table, and the second is the legacy hash RoomOpenHelper also
        // accepts.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS keeps this harmless if the table is already there; id is the only
                // NOT NULL column and the sole primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryData` (`meta` TEXT, `indicators` TEXT, `timestamps` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row,
                // overwritten rather than duplicated on a rerun.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a60e0aee1c59b677d4d2e4145e471408')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HistoryData`");
                // Registered callbacks have no hook here; each one is only null-checked.
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = HistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        HistoryDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks have no hook here; each one is only null-checked.
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = HistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        HistoryDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first, and the tracker is initialised before callbacks run, so callback
                // code querying _db finds both already in place.
                HistoryDatabase_Impl.this.mDatabase = _db;
                HistoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = HistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        HistoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS content-sync triggers before a migration; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, type, not-null flag, primary key position (0 means not
                // in the key), default and source; for example id is TEXT, not null, position 1,
                // matching PRIMARY KEY(id).
                final HashMap<String, TableInfo.Column> _columnsHistoryData = new HashMap<String, TableInfo.Column>(4);
                _columnsHistoryData.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
                _columnsHistoryData.put("indicators", new TableInfo.Column("indicators", "TEXT", false, 0, null, 1));
                _columnsHistoryData.put("timestamps", new TableInfo.Column("timestamps", "TEXT", false, 0, null, 1));
                _columnsHistoryData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysHistoryData = new HashSet(0);
                final HashSet _indicesHistoryData = new HashSet(0);
                final TableInfo _infoHistoryData = new TableInfo("HistoryData", _columnsHistoryData, _foreignKeysHistoryData, _indicesHistoryData);
                final TableInfo _existingHistoryData = TableInfo.read(_db, "HistoryData");
                // TableInfo.equals compares columns, foreign keys and indices, so drift such as
                // meta declared NOT NULL on disk fails with both layouts in the message.
                if (!_infoHistoryData.equals(_existingHistoryData)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryData(com.zentelio.ymodels.HistoryData).\n"
                            + " Expected:\n" + _infoHistoryData + "\n"
                            + " Found:\n" + _existingHistoryData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a60e0aee1c59b677d4d2e4145e471408", "f3aaa0a61c8fffb6995f2248d50dcfd9");
        // The two false flags leave the no-backup directory and data-loss-on-recovery options off.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, roomOpenHelper, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only HistoryData is observed; the empty maps declare no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryData");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public HistoryDao historyDao() {
        if (this.historyDaoImpl != null) {
            return this.historyDaoImpl;
        } else {
            synchronized(this) {
                // The second check under the lock stops two threads that both saw null from each
                // building a DAO.
                if(this.historyDaoImpl == null) {
                    this.historyDaoImpl = new HistoryDaoImpl(this);
                }
                return this.historyDaoImpl;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Rejects a call from the main thread unless the builder allowed main-thread queries,
        // since the delete blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HistoryData`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws; without setTransactionSuccessful the delete is
            // rolled back.
            super.endTransaction();
        }
    }
}
