/*
 * Declares a Room database whose single accessor supplies the history DAO.
 */
package com.zentelio.database;

import app.quote.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class HistoryDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
