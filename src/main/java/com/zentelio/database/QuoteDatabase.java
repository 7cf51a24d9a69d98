package com.zentelio.database;

import app.quote.QuoteDao;

import u1.q_2;

/**
 * Subclasses supply the QuoteDao; QuoteDatabase_Impl returns one shared instance.
 */
public abstract class QuoteDatabase extends q_2 {
    public abstract QuoteDao quoteDao();
}
