/*
 * Holds descriptive fields for one quoted symbol. Every field is a nullable string that defaults
 * to null, so any of them may be left absent.
 */
package com.zentelio.ymodels

data class QuoteType (
    val symbol: String? = null,
    val quoteType: String? = null,
    val exchange: String? = null,
    val shortName: String? = null,
    val longName: String? = null,
    val messageBoardId: String? = null,
    val exchangeTimezoneName: String? = null,
    val exchangeTimezoneShortName: String? = null,
    val market: String? = null,
    val isEsgPopulated: String? = null
)
