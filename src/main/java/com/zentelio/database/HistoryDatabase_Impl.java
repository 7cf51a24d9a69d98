package com.zentelio.database;

import a0.f_2;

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

import u1.h_2;
import u1.r_2;

/**
 * Holds the single HistoryData table. The helper built in e creates it in a, drops it in b and
 * checks its columns in g.
 */
public final class HistoryDatabase_Impl extends HistoryDatabase {

    /**
     * Volatile, so a DAO assigned by one thread is seen fully built by another on the unlocked
     * read in historyDao.
     */
    public volatile HistoryDaoImpl historyDaoImpl;

    @Override
    public y1.c_2 e(u1.b_2 config) {
        final r_2 roomOpenHelper = new r_2(config, new r_2.a_2(1) {
            @Override
            public void a(z1.c_2 _db) {
                _db.r("CREATE TABLE IF NOT EXISTS `HistoryData` (`meta` TEXT, `indicators` TEXT, `timestamps` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash literal is passed as the first hash argument after the delegate
                // below; keep the two identical.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a60e0aee1c59b677d4d2e4145e471408')");
            }

            @Override
            public void b(z1.c_2 _db) {
                // Only HistoryData is dropped; room_master_table is left in place.
                _db.r("DROP TABLE IF EXISTS `HistoryData`");
                // Registered callbacks have no hook here; each one is only null-checked.
                if (HistoryDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = HistoryDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        HistoryDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(z1.c_2 _db) {
                // Registered callbacks have no hook here; each one is only null-checked.
                if (HistoryDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = HistoryDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        HistoryDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(z1.c_2 _db) {
                // The field is assigned before l and the entries of f run, so each of them already
                // sees it set.
                HistoryDatabase_Impl.this.a = _db;
                HistoryDatabase_Impl.this.l(_db);
                if (HistoryDatabase_Impl.this.f != null) {
                    // The size is read once, so entries added to f during this loop are not
                    // visited.
                    for (int _i = 0, _size = HistoryDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        HistoryDatabase_Impl.this.f.get(_i).a(_db);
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
                // Every column here must match the CREATE TABLE in a. Otherwise even a freshly
                // created table fails the comparison below.
                final HashMap<String, w1.a_2.a_3> _columnsHistoryData = new HashMap<String, w1.a_2.a_3>(4);
                _columnsHistoryData.put("meta", new w1.a_2.a_3(0, 1, "meta", "TEXT", null, false));
                _columnsHistoryData.put("indicators", new w1.a_2.a_3(0, 1, "indicators", "TEXT", null, false));
                _columnsHistoryData.put("timestamps", new w1.a_2.a_3(0, 1, "timestamps", "TEXT", null, false));
                // id is the only key column and the only non-null one, as in PRIMARY KEY(`id`) and
                // NOT NULL above.
                _columnsHistoryData.put("id", new w1.a_2.a_3(1, 1, "id", "TEXT", null, true));
                final HashSet _foreignKeysHistoryData = new HashSet(0);
                final HashSet _indicesHistoryData = new HashSet(0);
                final w1.a_2 _infoHistoryData = new w1.a_2("HistoryData", _columnsHistoryData, _foreignKeysHistoryData, _indicesHistoryData);
                final w1.a_2 _existingHistoryData = w1.a_2.a(_db, "HistoryData");
                // On a mismatch, both layouts go into the message and a false result is returned
                // rather than thrown.
                if (!_infoHistoryData.equals(_existingHistoryData)) {
                    return new r_2.b_2("HistoryData(com.zentelio.ymodels.HistoryData).\n"
                            + " Expected:\n" + _infoHistoryData + "\n"
                            + " Found:\n" + _existingHistoryData, false);
                }
                return new r_2.b_2(null, true);
            }
        }, "a60e0aee1c59b677d4d2e4145e471408", "f3aaa0a61c8fffb6995f2248d50dcfd9");
        final y1.c_2.b_2 _sqliteConfig = new y1.c_2.b_2(config.a, config.b, roomOpenHelper, false, false);
        final y1.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public h_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps stay empty; HistoryData is the only table name passed.
        return new h_2(this, _shadowTablesMap, _viewTables, "HistoryData");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.databinding.a_2>> i() {
        final HashSet<Class<? extends androidx.databinding.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.databinding.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List g(
            final LinkedHashMap autoMigrationSpecs) {
        // A zero-length array gives an empty, fixed-size list; adding to it throws.
        return Arrays.asList(new v1.a_2[0]);
    }

    @Override
    public HistoryDao historyDao() {
        if (this.historyDaoImpl != null) {
            return this.historyDaoImpl;
        } else {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one DAO.
            synchronized(this) {
                if(this.historyDaoImpl == null) {
                    this.historyDaoImpl = new HistoryDaoImpl(this);
                }
                return this.historyDaoImpl;
            }
        }
    }
}
