/*
 * Wraps a nullable list of QuoteItem values; it has no default, so every construction must pass
 * it.
 */
package com.zentelio.ymodels

data class Indicators(
    val quote: List<QuoteItem>?
)
