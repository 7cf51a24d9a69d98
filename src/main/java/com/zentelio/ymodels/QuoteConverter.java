/*
 * Turns a Price into a JSON string through the inherited from() and parses it back with the
 * inherited Gson; a null string gives null.
 */
package com.zentelio.ymodels;

import app.quote.JsonHelper;

public final class QuoteConverter extends JsonHelper {
    public static final int $stable = 0;

    public final String fromPrice(Price price) {
        return from(price);
    }

    public final Price toPrice(String str) {
        if (str == null) {
            return null;
        }
        return (Price) getGson().fromJson(str, Price.class);
    }
}
