/*
 * Declares a Room database whose single accessor supplies the quote DAO.
 */
package com.zentelio.database;

import app.quote.QuoteDao;

import androidx.room.RoomDatabase;

public abstract class QuoteDatabase extends RoomDatabase {
    public abstract QuoteDao quoteDao();
}
