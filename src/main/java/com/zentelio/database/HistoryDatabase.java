package com.zentelio.database;

import app.quote.HistoryDao;

import u1.q_2;

/**
 * Subclasses supply the HistoryDao; HistoryDatabase_Impl returns one shared instance.
 */
public abstract class HistoryDatabase extends q_2 {
    public abstract HistoryDao historyDao();
}
