/*
 * Holds one market quote as a data class of mostly nullable Price fields plus a few text fields,
 * and derives views from them. The off-market helpers prefer post-market figures over pre-market
 * ones. updateToDateQuote merges two quotes field by field, keeping the receiver's value and
 * falling back to the other quote's where ifNullOrEmpty, firstNotEmpty, ifEmpty or the elvis
 * operator judges the receiver's value missing. Most fields are mutable vars, so a quote can also
 * be changed in place after it is built.
 */
package com.zentelio.ymodels

import utils.firstNotEmpty

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including isLoading
 * and quoteType.
 */
data class Quote(
    var symbol: String = "",
    var regularMarketChange: Price?=null,
    var regularMarketPrice: Price?=null,
    var regularMarketDayRange: Price?=null,
    var regularMarketDayHigh: Price?=null,
    var regularMarketDayLow: Price?=null,
    var regularMarketOpen: Price?=null,
    var regularMarketVolume: Price?=null,
    var regularMarketTime: Price?=null,
    var regularMarketChangePercent: Price?=null,
    var regularMarketPreviousClose: Price?=null,
    var postMarketPrice: Price?=null,
    var postMarketChange: Price?=null,
    var postMarketChangePercent: Price?=null,
    var preMarketPrice: Price?=null,
    var preMarketChange: Price?=null,
    var preMarketChangePercent: Price?=null,
    var shortName: String? = "",
    var longName: String? = "",
    var displayName: String? = "",
    var averageDailyVolumeMonth: Price? = null,
    var marketCap: Price? = null,
    var fiftyTwoWeekLow: Price? = null,
    var fiftyTwoWeekHigh: Price? = null,
    var averageDailyVolumeDay: Price? = null,
    var averageDailyVolume3Month: Price? = null,
    var epsTrailingTwelveMonths: Price? = null,
    var trailingAnnualDividendYield: Price? = null,
    var forwardPE: Price? = null,
    var marketState: String? = "",
    var exchange: String? = "",
    val isLoading: Boolean = false,
    val quoteType: String = "",
    val earningsTimestampStart: Price? = null
) {
    /**
     * The comparison is exact and case-sensitive, so a quoteType of "equity" returns false.
     */
    fun isEquity() = quoteType == "EQUITY"

    /**
     * True when either the post-market set or the pre-market set is fully valid.
     */
    val hasOffMarketPrice: Boolean
        get() = hasPostPrice || hasPrePrice

    /**
     * All three post-market values must pass isValid; a valid price with a missing change still
     * gives false.
     */
    val hasPostPrice: Boolean
        get() = postMarketPrice.isValid && postMarketChange.isValid && postMarketChangePercent.isValid

    val hasPrePrice: Boolean
        get() = preMarketPrice.isValid && preMarketChange.isValid && preMarketChangePercent.isValid

    fun setIsLoading(b: Boolean) {
    }

    /**
     * Only null decides the fallback here, not isValid, so a non-null but invalid post-market
     * price is still returned ahead of a valid pre-market one.
     */
    fun getOffMarketPrice(): Price? = postMarketPrice ?: preMarketPrice

    /**
     * Each off-market getter chooses independently: with postMarketPrice set but postMarketChange
     * null, the price comes from post-market while the change comes from pre-market.
     */
    fun getOffMarketChange(): Price? = postMarketChange ?: preMarketChange

    fun getOffMarketChangePercentage(): Price? =
        postMarketChangePercent ?: preMarketChangePercent

    // Builds a new quote that keeps this quote's values and takes missing ones from the given quote
    fun updateToDateQuote(quote: Quote?): Quote {

        // Returns this same instance rather than a copy, so later changes to the result's var
        // fields also change the receiver.
        if (quote == null) return this

        // Only the listed fields are merged: isLoading takes its constructor default rather than
        // either quote's value.
        return Quote(
            symbol = symbol,
            regularMarketChange = regularMarketChange.ifNullOrEmpty(quote.regularMarketChange),
            regularMarketPrice = regularMarketPrice.ifNullOrEmpty(quote.regularMarketPrice),
            regularMarketDayRange = regularMarketDayRange.ifNullOrEmpty(quote.regularMarketDayRange),
            regularMarketDayHigh = regularMarketDayHigh.ifNullOrEmpty(quote.regularMarketDayHigh),
            regularMarketDayLow = regularMarketDayLow.ifNullOrEmpty(quote.regularMarketDayLow),
            regularMarketOpen = regularMarketOpen.ifNullOrEmpty(quote.regularMarketOpen),
            regularMarketVolume = regularMarketVolume.ifNullOrEmpty(quote.regularMarketVolume),
            regularMarketTime = regularMarketTime.ifNullOrEmpty(quote.regularMarketTime),
            regularMarketChangePercent = regularMarketChangePercent.ifNullOrEmpty(quote.regularMarketChangePercent),
            regularMarketPreviousClose = regularMarketPreviousClose.ifNullOrEmpty(quote.regularMarketPreviousClose),
            postMarketPrice = postMarketPrice.ifNullOrEmpty(quote.postMarketPrice),
            postMarketChange = postMarketChange.ifNullOrEmpty(quote.postMarketChange),
            postMarketChangePercent = postMarketChangePercent.ifNullOrEmpty(quote.postMarketChangePercent),
            preMarketPrice = preMarketPrice.ifNullOrEmpty(quote.preMarketPrice),
            preMarketChange = preMarketChange.ifNullOrEmpty(quote.preMarketChange),
            preMarketChangePercent = preMarketChangePercent.ifNullOrEmpty(quote.preMarketChangePercent),
            shortName = firstNotEmpty(shortName, quote.shortName),
            longName = firstNotEmpty(longName, quote.longName),
            displayName = firstNotEmpty(displayName, quote.displayName),
            averageDailyVolumeMonth = averageDailyVolumeMonth.ifNullOrEmpty(quote.averageDailyVolumeMonth),
            marketCap = marketCap.ifNullOrEmpty(quote.marketCap),
            fiftyTwoWeekLow = fiftyTwoWeekLow.ifNullOrEmpty(quote.fiftyTwoWeekLow),
            fiftyTwoWeekHigh = fiftyTwoWeekHigh.ifNullOrEmpty(quote.fiftyTwoWeekHigh),
            averageDailyVolumeDay = averageDailyVolumeDay.ifNullOrEmpty(quote.averageDailyVolumeDay),
            averageDailyVolume3Month = averageDailyVolume3Month.ifNullOrEmpty(quote.averageDailyVolume3Month),
            epsTrailingTwelveMonths = epsTrailingTwelveMonths.ifNullOrEmpty(quote.epsTrailingTwelveMonths),
            trailingAnnualDividendYield = trailingAnnualDividendYield.ifNullOrEmpty(quote.trailingAnnualDividendYield),
            forwardPE = forwardPE.ifNullOrEmpty(quote.forwardPE),
            marketState = firstNotEmpty(marketState, quote.marketState),
            exchange = firstNotEmpty(exchange, quote.exchange),
            quoteType = quoteType.ifEmpty { quote.quoteType },
            earningsTimestampStart = earningsTimestampStart ?: quote.earningsTimestampStart
        )
    }

    /**
     * Maps quoteType to the label string exactly as written, mixed case included; any other value,
     * such as an empty quoteType or "EQUITY", falls through to "stocks".
     */
    fun getAssetClass() = when (quoteType) {
        "FUTURE" -> "FUTURES"
        "CRYPTOCURRENCY" -> "crypto"
        "ETF" -> "etf"
        else -> "stocks"
    }
}
