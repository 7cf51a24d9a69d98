/*
 * Groups an underlying's quote with its expiration dates, strike list and per-expiration option
 * chains.
 */
package com.zentelio.ymodels

data class OptionData (
    val _expirationDates: List<Long>? = null,
    val _hasMiniOptions: Boolean? = null,
    val _options: List<OptionItem>? = null,
    val quote: OptionQuote? = null,
    val _strikes: List<Double>? = null,
    val underlyingSymbol: String? = null
)
