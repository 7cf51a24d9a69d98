/*
 * Checks, with JUnit, three steps in turning chart history into quotes. History data becomes a
 * quote whose change and percent are measured from the previous close. A history record's key is
 * built from its symbol and range. A newly fetched quote is merged with an older one.
 */
package com.zentelio.ymodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QuoteModelTest {

    /**
     * Passes only these four meta fields, so each case below reads as a single call.
     */
    private fun history(symbol: String?, range: String?, price: Double, prevClose: Double) =
        HistoryData(Meta(symbol = symbol, range = range, regularMarketPrice = price, previousClose = prevClose))

    @Test
    fun toQuoteGivesPriceChangeAndPercentFromThePreviousClose() {
        // A price of 110 against a previous close of 100 gives a change of 110 - 100 = 10 and a
        // percent of 10 / 100 * 100 = 10, each written with two decimals.
        val quote = history("AAPL", "1d", 110.0, 100.0).toQuote()

        assertEquals("AAPL", quote.symbol)
        assertEquals("110.00", quote.regularMarketPrice?.fmt)
        assertEquals("10.00", quote.regularMarketChange?.fmt)
        assertEquals("10.00%", quote.regularMarketChangePercent?.fmt)
        assertEquals("100.00", quote.regularMarketPreviousClose?.fmt)
        // A fall from 100 to 95 gives a negative percent, read back as the float -5.
        assertEquals(-5f, history("X", "1d", 95.0, 100.0).toQuote().regularMarketChangePercent.float)
    }

    @Test
    fun historyKeyIsTheSymbolPlusTheRangeUnlessOneDay() {
        // The range is appended to the symbol, so 5d gives AAPL5d. A 1d or missing range leaves
        // the bare symbol, and a missing symbol gives an empty key whatever the range.
        assertEquals("AAPL5d", history("AAPL", "5d", 1.0, 1.0).getId())
        assertEquals("AAPL", history("AAPL", "1d", 1.0, 1.0).getId())
        assertEquals("AAPL", history("AAPL", null, 1.0, 1.0).getId())
        assertEquals("", history(null, "5d", 1.0, 1.0).getId())
    }

    @Test
    fun updateToDateQuoteKeepsNewValuesAndFillsMissingOnesFromTheOld() {
        val old = Quote(
            symbol = "MSFT", regularMarketPrice = Price("300", "300.00", "300.00"),
            regularMarketOpen = Price("299", "299.00", "299.00"), longName = "Microsoft",
            exchange = "NMS", quoteType = "EQUITY", earningsTimestampStart = Price("1", "Jan 1", "Jan 1"),
        )
        // The new quote has a blank open price and no name, exchange, type or earnings date, and
        // is marked as loading, so the merge has gaps to fill.
        val new = Quote(symbol = "MSFT", regularMarketPrice = Price("301", "301.00", "301.00"), regularMarketOpen = Price("", "", ""), isLoading = true)

        val merged = new.updateToDateQuote(old)

        // The new price wins, while the blank open and the absent fields are taken from the old
        // quote.
        assertEquals("301.00", merged.regularMarketPrice?.fmt)
        assertEquals("299.00", merged.regularMarketOpen?.fmt)
        assertEquals("Microsoft", merged.longName)
        assertEquals("NMS", merged.exchange)
        assertEquals("EQUITY", merged.quoteType)
        assertEquals("Jan 1", merged.earningsTimestampStart?.fmt)
        // The merged quote is not loading, even though the new one was.
        assertEquals(false, merged.isLoading)
        // A field that neither quote has stays null.
        assertNull(merged.postMarketPrice)
        // With no old quote, the merge returns the very same new instance, checked by identity.
        assertTrue(new.updateToDateQuote(null) === new)
    }
}
