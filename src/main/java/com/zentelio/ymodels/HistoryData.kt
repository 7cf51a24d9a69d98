package com.zentelio.ymodels

import numbers.decode
import ads.ChangeRounder
import ads.PriceRounder

data class HistoryData(

    var meta: Meta? = null,

    var indicators: Indicators? = null,

    var timestamp: List<Double>? = null,

    val isLoading: Boolean = false,
) {

    // Not part of equals/hashCode/toString; the public id is derived from meta in getId().
    private var id: String = ""

    /**
     * Missing price fields count as 0.0. Example: last 110, previous close 100 gives change 10 and
     * percent 10, relative to the previous close. When the previous close is zero, the percent is
     * NaN or infinite.
     */
    fun toQuote() : Quote {
        val lastPrice : Double = meta?.regularMarketPrice.orZero()
        val prevClose : Double = meta?.previousClose.orZero()
        val priceDiff : Double = lastPrice - prevClose
        val percentChange : Double = (priceDiff / prevClose) * 100.0

        return Quote(
            symbol = meta?.symbol ?: "",
            regularMarketPrice = lastPrice.toString().decode(PriceRounder.INSTANCE).toPrice(false),
            regularMarketChange = priceDiff.toString().decode(ChangeRounder.INSTANCE).toPrice(false),
            regularMarketChangePercent = percentChange.toString().decode(ChangeRounder.INSTANCE).toPrice(true),
            regularMarketPreviousClose = prevClose.toString().decode(PriceRounder.INSTANCE).toPrice(false),
        )

    }

    private fun Double?.orZero(): Double = this ?: 0.0

    /**
     * Example: symbol "AAPL" with range "5d" gives "AAPL5d". A missing or "1d" range gives "AAPL",
     * and a missing symbol gives "".
     */
    fun getId() : String {
        return meta?.symbol?.let {
            val range = meta?.range ?: "1d"
            if (range != "1d") "$it$range"
            else it
        } ?: ""
    }

    fun setId(id: String) {
        this.id = id
    }

}
