package com.zentelio.ymodels

/** The underlying's quote inside an option chain. */
data class OptionQuote(
    val regularMarketPrice: Double? = null,
)
