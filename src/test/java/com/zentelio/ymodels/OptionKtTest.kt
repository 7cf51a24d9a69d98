package com.zentelio.ymodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionKtTest {

    @Test
    fun expectationWeighsTheHistorysReturnsOverTheDaysLeft() {
        // Expiring in a day and a half: 2 days, so the returns pair closes 2 apart: +10% and -10%.
        val expiration = System.currentTimeMillis() / 1000 + 36 * 3600
        val history = HistoryData(indicators = Indicators(listOf(QuoteItem(null, listOf(100.0, 100.0, 110.0, 90.0)))))
        val data = OptionData(quote = OptionQuote(100.0))
        val call = Option(strike = 105.0, ask = 2.0, bid = 1.0, expiration = expiration)
        val put = Option(strike = 95.0, ask = 2.0, bid = 1.0, expiration = expiration)

        val item = updateOptionData(data, OptionItem(listOf(call), expiration, false, listOf(put)), history, true)!!

        // Call at the ask: 2% of the price less the mean payoff above +5%, (10% - 5%) / 2.
        assertTrue(item.calls!![0].isPrice)
        assertEquals(-0.005, item.calls!![1].expectation!!, 1e-9)
        assertEquals(2.0, item.calls!![1].timeValue!!, 1e-9)
        // Put at the mid price 1.5: the mean payoff below -5%, (-10% + 5%) / 2, plus 1.5%.
        assertTrue(item.puts!![0].isPrice)
        assertEquals(-0.01, item.puts!![1].expectation!!, 1e-9)
        assertEquals(100.0, item.quotePrice!!, 0.0)
    }
}
