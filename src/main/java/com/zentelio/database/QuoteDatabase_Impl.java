package com.zentelio.database;

import a0.f_2;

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

import u1.h_2;
import u1.r_2;

/**
 * Holds the single Quote table, keyed by symbol. The helper built in e creates it in a, drops it
 * in b and checks its 32 columns in g.
 */
public final class QuoteDatabase_Impl extends QuoteDatabase {

    /**
     * Volatile, so a DAO assigned by one thread is seen fully built by another on the unlocked
     * read in quoteDao.
     */
    public volatile QuoteDaoImpl quoteDaoImpl;


    @Override
    public y1.c_2 e(u1.b_2 config) {
        final r_2 roomOpenHelper = new r_2(config, new r_2.a_2(1) {
            @Override
            public void a(z1.c_2 _db) {
                // All market values are stored as TEXT. isLoading is the only INTEGER column and,
                // with symbol, the only NOT NULL one; g must list them the same way.
                _db.r("CREATE TABLE IF NOT EXISTS `Quote` (`symbol` TEXT NOT NULL, `regular_market_change` TEXT, `regular_market_price` TEXT, `regular_market_day_range` TEXT, `regular_market_day_high` TEXT, `regular_market_day_low` TEXT, `regular_market_open` TEXT, `regular_market_volume` TEXT, `regular_market_time` TEXT, `regular_market_change_percent` TEXT, `regular_market_previous_close` TEXT, `post_market_price` TEXT, `post_market_change` TEXT, `post_market_change_percent` TEXT, `pre_market_price` TEXT, `pre_market_change` TEXT, `pre_market_change_percent` TEXT, `short_name` TEXT, `long_name` TEXT, `display_name` TEXT, `average_daily_volume_month` TEXT, `market_cap` TEXT, `fifty_two_week_low` TEXT, `fifty_two_week_high` TEXT, `average_daily_volume_day` TEXT, `average_daily_volume3month` TEXT, `eps_trailing_twelve_months` TEXT, `trailing_annual_dividend_yield` TEXT, `forward_pe` TEXT, `market_state` TEXT, `exchange` TEXT, `isLoading` INTEGER NOT NULL, PRIMARY KEY(`symbol`))");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash literal is passed as the first hash argument after the delegate
                // below; keep the two identical when columns change.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ad9f5338081c278a96950609712282c')");
            }

            @Override
            public void b(z1.c_2 _db) {
                // Only Quote is dropped; room_master_table is left in place.
                _db.r("DROP TABLE IF EXISTS `Quote`");
                // Registered callbacks have no hook here; each one is only null-checked.
                if (QuoteDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = QuoteDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        QuoteDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(z1.c_2 _db) {
                // Registered callbacks have no hook here; each one is only null-checked.
                if (QuoteDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = QuoteDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        QuoteDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(z1.c_2 _db) {
                // The field is assigned before l and the entries of f run, so each of them already
                // sees it set.
                QuoteDatabase_Impl.this.a = _db;
                QuoteDatabase_Impl.this.l(_db);
                if (QuoteDatabase_Impl.this.f != null) {
                    // The size is read once, so entries added to f during this loop are not
                    // visited.
                    for (int _i = 0, _size = QuoteDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        QuoteDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(z1.c_2 _db) {
                f_2.e(_db);
            }

            @Override
            public r_2.b_2 g(z1.c_2 _db) {
                // One entry per column of the CREATE TABLE in a: 32 in all. Adding a column there
                // without adding it here makes every open fail the comparison below.
                final HashMap<String, w1.a_2.a_3> _columnsQuote = new HashMap<String, w1.a_2.a_3>(32);
                // symbol is the only key column, matching PRIMARY KEY(`symbol`) NOT NULL.
                _columnsQuote.put("symbol", new w1.a_2.a_3(1, 1, "symbol", "TEXT", null, true));
                _columnsQuote.put("regular_market_change", new w1.a_2.a_3(0, 1, "regular_market_change", "TEXT", null, false));
                _columnsQuote.put("regular_market_price", new w1.a_2.a_3(0, 1, "regular_market_price", "TEXT", null, false));
                _columnsQuote.put("regular_market_day_range", new w1.a_2.a_3(0, 1, "regular_market_day_range", "TEXT", null, false));
                _columnsQuote.put("regular_market_day_high", new w1.a_2.a_3(0, 1, "regular_market_day_high", "TEXT", null, false));
                _columnsQuote.put("regular_market_day_low", new w1.a_2.a_3(0, 1, "regular_market_day_low", "TEXT", null, false));
                _columnsQuote.put("regular_market_open", new w1.a_2.a_3(0, 1, "regular_market_open", "TEXT", null, false));
                _columnsQuote.put("regular_market_volume", new w1.a_2.a_3(0, 1, "regular_market_volume", "TEXT", null, false));
                _columnsQuote.put("regular_market_time", new w1.a_2.a_3(0, 1, "regular_market_time", "TEXT", null, false));
                _columnsQuote.put("regular_market_change_percent", new w1.a_2.a_3(0, 1, "regular_market_change_percent", "TEXT", null, false));
                _columnsQuote.put("regular_market_previous_close", new w1.a_2.a_3(0, 1, "regular_market_previous_close", "TEXT", null, false));
                _columnsQuote.put("post_market_price", new w1.a_2.a_3(0, 1, "post_market_price", "TEXT", null, false));
                _columnsQuote.put("post_market_change", new w1.a_2.a_3(0, 1, "post_market_change", "TEXT", null, false));
                _columnsQuote.put("post_market_change_percent", new w1.a_2.a_3(0, 1, "post_market_change_percent", "TEXT", null, false));
                _columnsQuote.put("pre_market_price", new w1.a_2.a_3(0, 1, "pre_market_price", "TEXT", null, false));
                _columnsQuote.put("pre_market_change", new w1.a_2.a_3(0, 1, "pre_market_change", "TEXT", null, false));
                _columnsQuote.put("pre_market_change_percent", new w1.a_2.a_3(0, 1, "pre_market_change_percent", "TEXT", null, false));
                _columnsQuote.put("short_name", new w1.a_2.a_3(0, 1, "short_name", "TEXT", null, false));
                _columnsQuote.put("long_name", new w1.a_2.a_3(0, 1, "long_name", "TEXT", null, false));
                _columnsQuote.put("display_name", new w1.a_2.a_3(0, 1, "display_name", "TEXT", null, false));
                _columnsQuote.put("average_daily_volume_month", new w1.a_2.a_3(0, 1, "average_daily_volume_month", "TEXT", null, false));
                _columnsQuote.put("market_cap", new w1.a_2.a_3(0, 1, "market_cap", "TEXT", null, false));
                _columnsQuote.put("fifty_two_week_low", new w1.a_2.a_3(0, 1, "fifty_two_week_low", "TEXT", null, false));
                _columnsQuote.put("fifty_two_week_high", new w1.a_2.a_3(0, 1, "fifty_two_week_high", "TEXT", null, false));
                _columnsQuote.put("average_daily_volume_day", new w1.a_2.a_3(0, 1, "average_daily_volume_day", "TEXT", null, false));
                _columnsQuote.put("average_daily_volume3month", new w1.a_2.a_3(0, 1, "average_daily_volume3month", "TEXT", null, false));
                _columnsQuote.put("eps_trailing_twelve_months", new w1.a_2.a_3(0, 1, "eps_trailing_twelve_months", "TEXT", null, false));
                _columnsQuote.put("trailing_annual_dividend_yield", new w1.a_2.a_3(0, 1, "trailing_annual_dividend_yield", "TEXT", null, false));
                _columnsQuote.put("forward_pe", new w1.a_2.a_3(0, 1, "forward_pe", "TEXT", null, false));
                _columnsQuote.put("market_state", new w1.a_2.a_3(0, 1, "market_state", "TEXT", null, false));
                _columnsQuote.put("exchange", new w1.a_2.a_3(0, 1, "exchange", "TEXT", null, false));
                // Marked non-null to match INTEGER NOT NULL above. Every other non-key entry is
                // nullable.
                _columnsQuote.put("isLoading", new w1.a_2.a_3(0, 1, "isLoading", "INTEGER", null, true));
                final HashSet _foreignKeysQuote = new HashSet(0);
                final HashSet _indicesQuote = new HashSet(0);
                final w1.a_2 _infoQuote = new w1.a_2("Quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
                final w1.a_2 _existingQuote = w1.a_2.a(_db, "Quote");
                // On a mismatch, both layouts go into the message and a false result is returned
                // rather than thrown.
                if (!_infoQuote.equals(_existingQuote)) {
                    return new r_2.b_2("Quote(com.zentelio.ymodels.Quote).\n"
                            + " Expected:\n" + _infoQuote + "\n"
                            + " Found:\n" + _existingQuote, false);
                }
                return new r_2.b_2(null, true);
            }
        }, "0ad9f5338081c278a96950609712282c", "23c36a476f9fb16226317c4eeb8c05ca");
        final y1.c_2.b_2 _sqliteConfig = new y1.c_2.b_2(config.a, config.b, roomOpenHelper, false, false);
        final y1.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public h_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps stay empty; Quote is the only table name passed.
        return new h_2(this, _shadowTablesMap, _viewTables, "Quote");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // QuoteDao is registered with an empty list of classes.
        _typeConvertersMap.put(QuoteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.databinding.a_2>> i() {
        final HashSet<Class<? extends androidx.databinding.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.databinding.a_2>>();
        // A new, empty set is built on every call.
        return _autoMigrationSpecsSet;
    }

    @Override
    public List g(
            final LinkedHashMap autoMigrationSpecs) {
        // A zero-length array gives an empty, fixed-size list; adding to it throws.
        return Arrays.asList(new v1.a_2[0]);
    }

    @Override
    public QuoteDao quoteDao() {
        // Fast path without locking once the DAO exists; the volatile field makes this read see a
        // complete object.
        if (this.quoteDaoImpl != null) {
            return this.quoteDaoImpl;
        } else {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one DAO.
            synchronized(this) {
                if(this.quoteDaoImpl == null) {
                    this.quoteDaoImpl = new QuoteDaoImpl(this);
                }
                return this.quoteDaoImpl;
            }
        }
    }
}
