/*
 * Holds one option contract's optional quote fields and derives a single price from them for
 * callers.
 */
package com.zentelio.ymodels

data class Option(
    val ask: Double? = null,
    val bid: Double? = null,
    val change: Double? = null,
    val contractSize: String? = null,
    val contractSymbol: String? = null,
    val currency: String? = null,
    val expiration: Long? = null,
    val impliedVolatility: Double? = null,
    val inTheMoney: Boolean? = null,
    val lastPrice: Double? = null,
    val lastTradeDate: Long? = null,
    val openInterest: Double? = null,
    val percentChange: Double? = null,
    val strike: Double? = null,
    val volume: Double? = null,
    var expectation : Double? = null,
    val timeValue : Double? = null,
    val isPrice : Boolean = false
){
    /**
     * Valid only when both quotes exist and bid is strictly below ask, so a locked or crossed
     * quote fails.
     */
    val hasValidAskBid: Boolean
        get() = ask != null && bid != null && bid < ask
    fun getPrice(): Double{
        val ask = ask?.toDouble() ?: 0.0
        val bid = bid?.toDouble() ?: 0.0
        // Midpoint when quotes are valid, else lastPrice, else 0.0; e.g. bid 1.0, ask 1.2 gives
        // 1.1.
        return if (hasValidAskBid){
            (ask + bid).div(2)
        }else{
            lastPrice?.toDouble() ?: 0.0
        }
    }
}
