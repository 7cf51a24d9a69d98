/*
 * Pairs a symbol with its recommended symbols; recommendedSymbols has no default and must be
 * passed.
 */
package com.zentelio.ymodels

data class RecommendQuote (
    val symbol: String? = "",

    val recommendedSymbols: List<RecommendedSymbolsItem>?)
