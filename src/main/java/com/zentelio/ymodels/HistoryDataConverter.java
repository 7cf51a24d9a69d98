/*
 * Converts chart-history parts (Meta, Indicators, timestamp list) to JSON strings through the
 * inherited from() and back through the inherited Gson instance. A null string maps back to null
 * without calling Gson.
 */
package com.zentelio.ymodels;

import java.util.List;

import app.quote.JsonHelper;

public final class HistoryDataConverter extends JsonHelper {
    public static final int $stable = 0;

    public final String fromMeta(Meta meta) {
        return from(meta);
    }

    public final Meta toMeta(String str) {
        if (str == null) {
            return null;
        }
        return (Meta) getGson().fromJson(str, Meta.class);
    }

    public final String fromIndicators(Indicators indicators) {
        return from(indicators);
    }

    public final Indicators toIndicators(String str) {
        if (str == null) {
            return null;
        }
        return (Indicators) getGson().fromJson(str, Indicators.class);
    }

    public final String fromTimestamps(List<Double> timestamps) {
        return from(timestamps);
    }

    public final List<Double> toTimestamps(String str) {
        if (str == null) {
            return null;
        }
        // List.class is raw, so Gson chooses each element's type itself instead of being told
        // Double.
        return (List) getGson().fromJson(str, List.class);
    }
}
