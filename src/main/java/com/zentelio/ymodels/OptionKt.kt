/*
 * Rebuilds an option chain around the current price, scoring each contract against historical
 * moves over the days left to expiration. Sorted horizon returns from the close series are swept
 * by one forward-only pointer per side: calls go from last to first and puts from first to last,
 * so sums carry across strikes. Each option is copied with a fair-price fraction and a price net
 * of intrinsic value, and a price marker joins both lists.
 */
package com.zentelio.ymodels

import app.options.ExpirationUtils
import kotlin.math.max
import kotlin.math.min

fun updateOptionData(data: OptionData?, item: OptionItem?, historyData: HistoryData? = null, useAsk: Boolean? = null): OptionItem? {
    val regularMarketPrice = data?.quote?.regularMarketPrice ?: return null
    val calls = item?.calls ?: return null
    val puts = item.puts ?: return null

    val cCalls = ArrayList<Option>()

    val history = historyData?.indicators?.quote?.firstOrNull()?.close
    val daysToExp = ExpirationUtils.daysToExpiration(item.expirationDate)


    // Relative price change over the time left to expiration, for every point of the history
    val returns = ArrayList<Double>()
    // Pairs each close with the one daysToExp entries later, and skips pairs where either end is
    // null.
    history?.forEachIndexed { i, f ->
        if (history.getOrNull(i + daysToExp) != null && f != null) {
            returns.add((history[i + daysToExp]!! - f) / f)
        }
    }
    if (returns.size > 1) returns.sort()

    var sumReturn = 0.0
    // At least 1, so without returns (no history) the payoff terms are 0, not NaN.
    val countReturn = max(returns.size, 1)


    var skipIdx = 0
    for (i in calls.indices){
        val c = calls[calls.size - i - 1]
        val strike = c.strike ?: continue
        val changeStrike = (strike - regularMarketPrice)
        val changePercent = changeStrike / regularMarketPrice
        // Consumes returns above the strike's move, largest first, and sumReturn minus skipIdx
        // times changePercent is the summed call payoff; for example, with returns [-0.2, 0, 0.1,
        // 0.3], strike 110 and price 100, if this call is processed first only 0.3 is taken,
        // giving (0.3 - 0.1) / 4 = 0.05.
        while (returns.getOrNull(returns.size - skipIdx - 1) != null && returns[returns.size - skipIdx - 1] > changePercent){
            sumReturn += returns[returns.size - skipIdx - 1]
            skipIdx++
        }
        val ask = when {
            c.hasValidAskBid && useAsk != null -> {
                when(useAsk) {
                    true -> c.ask
                    false -> c.bid
                }
            }
            else -> c.getPrice()
        }
        val startAsk = ask ?: 0.0
        val askPertange = startAsk / regularMarketPrice
        // Prepending while walking backwards keeps the input order; for strike 90, ask 12 and
        // market 100, the price is 12 - 10 = 2.
        cCalls.add(0, c.makeCopy(askPertange - (sumReturn - skipIdx * changePercent) / countReturn, min(changeStrike, 0.0) + startAsk))
    }


    // When no strike is above the price, indexOfFirst gives -1 and the marker goes first.
    val placeIndexAround = calls.indexOfFirst { it.strike?.run { this > regularMarketPrice } ?: false }
    cCalls.add(max(placeIndexAround, 0),
        Option(strike = regularMarketPrice, isPrice = true)
    )

    val cPuts = ArrayList<Option>()

    skipIdx = 0
    var resultTave = 0.0
    puts.forEach {
        val strike = it.strike ?: return@forEach
        val changeStrik = (strike - regularMarketPrice)
        val changePertange = changeStrik / regularMarketPrice
        // Mirrors the call sweep: the returns below the move give a negative sum, so the fair
        // fraction is the price fraction minus the put payoff.
        while (returns.getOrNull(skipIdx)?.run { this < changePertange } == true){
            resultTave += returns[skipIdx]
            skipIdx ++
        }
        val strikePertange = it.getPrice()!! / regularMarketPrice
        cPuts.add(it.makeCopy((resultTave - skipIdx * changePertange) / countReturn + strikePertange, it.getPrice()!! - max(changeStrik, 0.0)))
    }

    val placePutIndexAround = puts.indexOfFirst { it.strike?.run {  this > regularMarketPrice } ?: false }
    cPuts.add(max(placePutIndexAround, 0),
        Option(strike = regularMarketPrice, isPrice = true)
    )
    return OptionItem(cCalls, item.expirationDate, item.hasMiniOptions, cPuts, false, regularMarketPrice)

}

/**
 * Copies every field positionally, replacing fairPrice and price; omitted arguments set them to
 * null.
 */
fun Option.makeCopy(fairPrice: Double? = null, price: Double? = null): Option {
    return run { Option(ask, bid, change, contractSize, contractSymbol, currency, expiration,
        impliedVolatility, inTheMoney, lastPrice, lastTradeDate, openInterest, percentChange, strike, volume, fairPrice, price, isPrice) }
}
