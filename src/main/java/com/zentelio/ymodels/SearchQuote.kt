/*
 * Holds one search hit, with every field nullable or given a default, and converts it into a
 * Quote.
 */
package com.zentelio.ymodels

data class SearchQuote (
    val symbol: String? = null,
    val score: Int? = null,
    val longname: String? = null,
    val typeDisp: String? = null,
    val index: String? = null,
    val exchange: String? = null,
    val isYahooFinance: Boolean? = null,
    val shortname: String? = null,
    val quoteType: String? = null,
    val header: String? = null,
    val isRecent: Boolean = false,
    val isRecommended: Boolean = false,
    val isLoading: Boolean = false
){
    fun toQuote(symbol: String): Quote {
        // The symbol comes from the argument, not from this hit's own symbol field, and a null
        // quoteType becomes an empty string.
        return Quote(longName = this.longname, shortName = this.shortname, exchange = this.exchange, quoteType = this.quoteType ?: "", symbol = symbol)
    }
}
