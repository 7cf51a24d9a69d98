/*
 * Scores one recommended symbol and reuses the symbol as its Identifiable id, which is null when
 * the symbol is null.
 */
package com.zentelio.ymodels

import app.bindingadapters.Identifiable

data class RecommendedSymbolsItem (
    val symbol: String? = "",

    val score: Double? = 0.0
): Identifiable {
    override val id: String? = symbol
}
