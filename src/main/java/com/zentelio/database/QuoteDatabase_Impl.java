/*
 * Builds the SQLite open helper for a Room database with one Quote table, keyed by a non-null text
 * symbol, and hands out one shared QuoteDaoImpl. Every price, change, volume and name field is
 * stored as nullable TEXT. isLoading is the only other non-null column. On a fresh file the
 * delegate creates the table and stamps its identity hash. On open it records the database, starts
 * change tracking for Quote and then notifies callbacks, while onValidateSchema rejects a file
 * whose table differs from the expected 32-column layout.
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

import app.quote.QuoteDao;
import app.quote.QuoteDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class QuoteDatabase_Impl extends QuoteDatabase {

    /**
     * Cached DAO; volatile so the unlocked read in quoteDao never returns a partly constructed
     * instance published by another thread.
     */
    public volatile QuoteDaoImpl quoteDaoImpl;


    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; of the two hash strings passed after the delegate, the first must
        // match the value createAllTables writes into room_master_table, and the second is the
        // legacy hash RoomOpenHelper also accepts when checking an existing file.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a new file, and IF NOT EXISTS avoids an error if the table is
                // present. The column list and types here must stay in step with the map in
                // onValidateSchema, or a freshly created file would fail its own validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Quote` (`symbol` TEXT NOT NULL, `regular_market_change` TEXT, `regular_market_price` TEXT, `regular_market_day_range` TEXT, `regular_market_day_high` TEXT, `regular_market_day_low` TEXT, `regular_market_open` TEXT, `regular_market_volume` TEXT, `regular_market_time` TEXT, `regular_market_change_percent` TEXT, `regular_market_previous_close` TEXT, `post_market_price` TEXT, `post_market_change` TEXT, `post_market_change_percent` TEXT, `pre_market_price` TEXT, `pre_market_change` TEXT, `pre_market_change_percent` TEXT, `short_name` TEXT, `long_name` TEXT, `display_name` TEXT, `average_daily_volume_month` TEXT, `market_cap` TEXT, `fifty_two_week_low` TEXT, `fifty_two_week_high` TEXT, `average_daily_volume_day` TEXT, `average_daily_volume3month` TEXT, `eps_trailing_twelve_months` TEXT, `trailing_annual_dividend_yield` TEXT, `forward_pe` TEXT, `market_state` TEXT, `exchange` TEXT, `isLoading` INTEGER NOT NULL, PRIMARY KEY(`symbol`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 with INSERT OR REPLACE keeps a single identity row that a rerun
                // overwrites instead of duplicating.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ad9f5338081c278a96950609712282c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when the schema is rebuilt from scratch; IF EXISTS avoids an error if the
                // table was never created.
                _db.execSQL("DROP TABLE IF EXISTS `Quote`");
                // Registered callbacks have no hook here; each one is only null-checked.
                if (QuoteDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = QuoteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        QuoteDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks have no hook here; each one is only null-checked.
                if (QuoteDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = QuoteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        QuoteDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Set before the tracker is initialised and before callbacks run, so any callback
                // that queries _db already has change tracking on Quote in place.
                QuoteDatabase_Impl.this.mDatabase = _db;
                QuoteDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (QuoteDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = QuoteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        QuoteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers before a migration runs; no FTS table is
                // declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The 32 entries added below mirror, one to one, the columns in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<String, TableInfo.Column>(32);
                // symbol is not null with primary key position 1, the single-column key from
                // PRIMARY KEY(symbol).
                _columnsQuote.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                // This and the following TEXT columns are nullable with position 0, so none is
                // part of the key and any may hold NULL.
                _columnsQuote.put("regular_market_change", new TableInfo.Column("regular_market_change", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_price", new TableInfo.Column("regular_market_price", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_day_range", new TableInfo.Column("regular_market_day_range", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_day_high", new TableInfo.Column("regular_market_day_high", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_day_low", new TableInfo.Column("regular_market_day_low", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_open", new TableInfo.Column("regular_market_open", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_volume", new TableInfo.Column("regular_market_volume", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_time", new TableInfo.Column("regular_market_time", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_change_percent", new TableInfo.Column("regular_market_change_percent", "TEXT", false, 0, null, 1));
                _columnsQuote.put("regular_market_previous_close", new TableInfo.Column("regular_market_previous_close", "TEXT", false, 0, null, 1));
                _columnsQuote.put("post_market_price", new TableInfo.Column("post_market_price", "TEXT", false, 0, null, 1));
                _columnsQuote.put("post_market_change", new TableInfo.Column("post_market_change", "TEXT", false, 0, null, 1));
                _columnsQuote.put("post_market_change_percent", new TableInfo.Column("post_market_change_percent", "TEXT", false, 0, null, 1));
                _columnsQuote.put("pre_market_price", new TableInfo.Column("pre_market_price", "TEXT", false, 0, null, 1));
                _columnsQuote.put("pre_market_change", new TableInfo.Column("pre_market_change", "TEXT", false, 0, null, 1));
                _columnsQuote.put("pre_market_change_percent", new TableInfo.Column("pre_market_change_percent", "TEXT", false, 0, null, 1));
                _columnsQuote.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, 1));
                _columnsQuote.put("long_name", new TableInfo.Column("long_name", "TEXT", false, 0, null, 1));
                _columnsQuote.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
                _columnsQuote.put("average_daily_volume_month", new TableInfo.Column("average_daily_volume_month", "TEXT", false, 0, null, 1));
                _columnsQuote.put("market_cap", new TableInfo.Column("market_cap", "TEXT", false, 0, null, 1));
                _columnsQuote.put("fifty_two_week_low", new TableInfo.Column("fifty_two_week_low", "TEXT", false, 0, null, 1));
                _columnsQuote.put("fifty_two_week_high", new TableInfo.Column("fifty_two_week_high", "TEXT", false, 0, null, 1));
                _columnsQuote.put("average_daily_volume_day", new TableInfo.Column("average_daily_volume_day", "TEXT", false, 0, null, 1));
                _columnsQuote.put("average_daily_volume3month", new TableInfo.Column("average_daily_volume3month", "TEXT", false, 0, null, 1));
                _columnsQuote.put("eps_trailing_twelve_months", new TableInfo.Column("eps_trailing_twelve_months", "TEXT", false, 0, null, 1));
                _columnsQuote.put("trailing_annual_dividend_yield", new TableInfo.Column("trailing_annual_dividend_yield", "TEXT", false, 0, null, 1));
                _columnsQuote.put("forward_pe", new TableInfo.Column("forward_pe", "TEXT", false, 0, null, 1));
                _columnsQuote.put("market_state", new TableInfo.Column("market_state", "TEXT", false, 0, null, 1));
                _columnsQuote.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0, null, 1));
                // isLoading is the only INTEGER column; not null but position 0, so it is required
                // yet outside the key, and a file where it allowed NULL would fail the comparison
                // below.
                _columnsQuote.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, 1));
                // The empty sets declare no foreign keys or indices for the expected layout.
                final HashSet _foreignKeysQuote = new HashSet(0);
                final HashSet _indicesQuote = new HashSet(0);
                final TableInfo _infoQuote = new TableInfo("Quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
                final TableInfo _existingQuote = TableInfo.read(_db, "Quote");
                // Equality covers column names, types, nullability and key positions; for example
                // a file where regular_market_price was INTEGER would differ and be rejected.
                if (!_infoQuote.equals(_existingQuote)) {
                    // The failure message names the table and its entity class, then prints
                    // expected and found layouts so the mismatching column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "Quote(com.zentelio.ymodels.Quote).\n"
                            + " Expected:\n" + _infoQuote + "\n"
                            + " Found:\n" + _existingQuote);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0ad9f5338081c278a96950609712282c", "23c36a476f9fb16226317c4eeb8c05ca");
        // The two false flags leave the no-backup directory and data-loss-on-recovery options off;
        // the configured factory builds the real helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, roomOpenHelper, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only Quote is observed; the empty maps mean no shadow tables or views need translating.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Quote");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO requires no type converters, so it maps to an empty list.
        _typeConvertersMap.put(QuoteDao.class, Collections.emptyList());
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
        // No automatic migrations are declared, so the supplied spec map is not consulted.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public QuoteDao quoteDao() {
        if (this.quoteDaoImpl != null) {
            return this.quoteDaoImpl;
        } else {
            synchronized(this) {
                // Rechecked under the lock so two threads that both saw null in the unlocked check
                // end up sharing one DAO.
                if(this.quoteDaoImpl == null) {
                    this.quoteDaoImpl = new QuoteDaoImpl(this);
                }
                return this.quoteDaoImpl;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Rejects a call from the main thread unless the builder allowed main-thread queries,
        // because the delete blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every row but keeps the table and the identity row, so the schema stays
            // valid afterwards.
            _db.execSQL("DELETE FROM `Quote`");
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction; if the delete threw before setTransactionSuccessful,
            // its changes are rolled back.
            super.endTransaction();
        }
    }
}
