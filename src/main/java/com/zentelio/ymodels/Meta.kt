/*
 * Holds chart metadata for one symbol; every field is nullable with an empty, zero or null
 * default, so any subset of arguments constructs it.
 */
package com.zentelio.ymodels

data class Meta(
    val symbol: String? = "",
    val range: String? = "",
    val regularMarketTime: Int? = 0,
    val dataGranularity: String? = "",
    val validRanges: List<String>? = listOf(),
    val regularMarketPrice: Double? = 0.0,
    val chartPreviousClose: Double? = 0.0,
    val previousClose: Double? = 0.0,
    val tradingPeriods: List<List<Period>>? = null,
    val instrumentType: String? = "",
    val currentTradingPeriod: CurrentTradingPeriod? = null
)
