/*
 * Orders recommended symbols by descending score when used for sorting.
 */
package com.zentelio.viewmodel;

import com.zentelio.ymodels.RecommendedSymbolsItem;

import java.util.Comparator;

/**
 * Highest score first; a missing score counts as 0.
 */
public final class RecommendedSymbolsComparator implements Comparator<RecommendedSymbolsItem> {
    @Override
    public int compare(RecommendedSymbolsItem a, RecommendedSymbolsItem b) {
        double scoreA = a.getScore() != null ? a.getScore() : 0.0;
        double scoreB = b.getScore() != null ? b.getScore() : 0.0;
        // The arguments are swapped to get descending order: for scores 0.9 and 0.4 the result is
        // negative, so 0.9 sorts first.
        return Double.compare(scoreB, scoreA);
    }
}
