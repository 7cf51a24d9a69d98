package com.zentelio.ymodels;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class HistoryDataKt {
    /**
     * Builds a placeholder HistoryData for the symbol while data loads; a null range falls back to
     * "1d".
     */
    public static final HistoryData loadingHistory(String symbol, String range) {
        String str;
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        if (range == null) {
            str = "1d";
        } else {
            str = range;
        }
        Meta meta = new Meta(symbol, str, 0, "", CollectionsKt.emptyList(), 0.0, 0.0, 0.0, null, "", null);
        return new HistoryData(meta, null, null, true);
    }

    /**
     * True only when the id is non-empty, meta has a non-empty symbol and range, the first quote
     * item has non-empty close and volume lists, and the timestamp list is non-empty. Later quote
     * items are not checked. Null data or any missing part gives false.
     */
    public static final boolean isValid(HistoryData data) {
        if (data != null && data.getId().length() > 0) {
            Meta meta = data.getMeta();
            CharSequence symbol = meta != null ? meta.getSymbol() : null;
            if (symbol != null && symbol.length() != 0) {
                Meta meta2 = data.getMeta();
                CharSequence range = meta2 != null ? meta2.getRange() : null;
                if (range != null && range.length() != 0) {
                    Indicators indicators = data.getIndicators();
                    if (indicators != null) {
                        List<QuoteItem> quote = indicators.getQuote();
                        if (quote != null) {
                            QuoteItem item = CollectionsKt.firstOrNull(quote);
                            if (item != null) {
                                Collection<?> close = item.getClose();
                                if (close != null && !close.isEmpty()) {
                                    Collection<?> volume = item.getVolume();
                                    if (volume != null && !volume.isEmpty()) {
                                        Collection<?> timestamp = data.getTimestamp();
                                        return timestamp != null && !timestamp.isEmpty();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean isEquity(HistoryData data) {
        Meta meta;
        if (data == null) {
            meta = null;
        } else {
            meta = data.getMeta();
        }
        // Null data or null meta gives false, since null never equals "EQUITY".
        return Intrinsics.areEqual(meta != null ? meta.getInstrumentType() : null, "EQUITY");
    }

    /**
     * Cheap comparison that samples the series rather than walking them. Closes are compared only
     * by last value, first value and size, timestamps by size, last and first value, then meta
     * range, granularity, symbol and regular market price. Middle values are never read, so closes
     * [10, 11, 12] and [10, 15, 12] count as equal. A null historyData compares as all nulls, so
     * it matches only if data's corresponding values are null too. Boxed Doubles compare with
     * equals, so NaN matches NaN but 0.0 does not match -0.0.
     */
    public static final boolean isEqual(HistoryData data, HistoryData historyData) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        // close prices of the first quote entry on both sides
        Indicators otherIndicators = historyData != null ? historyData.getIndicators() : null;
        List<QuoteItem> otherQuote = otherIndicators != null ? otherIndicators.getQuote() : null;
        QuoteItem otherItem = otherQuote != null ? CollectionsKt.firstOrNull(otherQuote) : null;
        List<Double> otherClose = otherItem != null ? otherItem.getClose() : null;
        Indicators indicators = data.getIndicators();
        List<QuoteItem> quote = indicators != null ? indicators.getQuote() : null;
        QuoteItem item = quote != null ? CollectionsKt.firstOrNull(quote) : null;
        List<Double> close = item != null ? item.getClose() : null;

        // Each check returns false on the first mismatch, in the order written.
        Double otherLastClose = otherClose != null ? CollectionsKt.lastOrNull(otherClose) : null;
        Double lastClose = close != null ? CollectionsKt.lastOrNull(close) : null;
        if (Intrinsics.areEqual(otherLastClose, lastClose)) {
            Double otherFirstClose = otherClose != null ? CollectionsKt.firstOrNull(otherClose) : null;
            Double firstClose = close != null ? CollectionsKt.firstOrNull(close) : null;
            if (Intrinsics.areEqual(otherFirstClose, firstClose)) {
                Integer otherCloseSize = otherClose != null ? Integer.valueOf(otherClose.size()) : null;
                Integer closeSize = close != null ? Integer.valueOf(close.size()) : null;
                if (Intrinsics.areEqual(otherCloseSize, closeSize)) {
                    List<Double> otherTimestamp = historyData != null ? historyData.getTimestamp() : null;
                    List<Double> timestamp = data.getTimestamp();
                    Integer otherTimestampSize = otherTimestamp != null ? Integer.valueOf(otherTimestamp.size()) : null;
                    Integer timestampSize = timestamp != null ? Integer.valueOf(timestamp.size()) : null;
                    if (Intrinsics.areEqual(otherTimestampSize, timestampSize)) {
                        Double otherLastTimestamp = otherTimestamp != null ? CollectionsKt.lastOrNull(otherTimestamp) : null;
                        Double lastTimestamp = timestamp != null ? CollectionsKt.lastOrNull(timestamp) : null;
                        if (Intrinsics.areEqual(otherLastTimestamp, lastTimestamp)) {
                            Double otherFirstTimestamp = otherTimestamp != null ? CollectionsKt.firstOrNull(otherTimestamp) : null;
                            Double firstTimestamp = timestamp != null ? CollectionsKt.firstOrNull(timestamp) : null;
                            if (Intrinsics.areEqual(otherFirstTimestamp, firstTimestamp)) {
                                Meta otherMeta = historyData != null ? historyData.getMeta() : null;
                                Meta meta = data.getMeta();
                                if (Intrinsics.areEqual(otherMeta != null ? otherMeta.getRange() : null, meta != null ? meta.getRange() : null)) {
                                    if (Intrinsics.areEqual(otherMeta != null ? otherMeta.getDataGranularity() : null, meta != null ? meta.getDataGranularity() : null)) {
                                        if (Intrinsics.areEqual(otherMeta != null ? otherMeta.getSymbol() : null, meta != null ? meta.getSymbol() : null)) {
                                            Double otherPrice = otherMeta != null ? otherMeta.getRegularMarketPrice() : null;
                                            Double price = meta != null ? meta.getRegularMarketPrice() : null;
                                            if (Intrinsics.areEqual(otherPrice, price)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
