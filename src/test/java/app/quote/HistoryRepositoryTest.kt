/*
 * Tests the Room caches behind HistoryRepository for quotes and chart histories under Robolectric.
 * Each test writes rows straight through the DAOs off the main thread, then reads them back
 * through the repository's own read paths: the fetchQuotes callback and HistoryLoadAction. A fresh
 * repository is built for each test instance.
 */
package app.quote

import android.os.Looper
import com.zentelio.ymodels.HistoryData
import com.zentelio.ymodels.Indicators
import com.zentelio.ymodels.Meta
import com.zentelio.ymodels.Price
import com.zentelio.ymodels.Quote
import com.zentelio.ymodels.QuoteItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {

    private val repository = HistoryRepository(RuntimeEnvironment.getApplication())

    /** Room refuses the main thread: run the work on another and wait for it. */
    private fun <T> offMain(work: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { work() }.get()

    @Test
    fun quotesSavedAreReadBackBySymbol() {
        offMain {
            repository.quoteDao.insert(
                Quote(symbol = "AAPL", regularMarketPrice = Price("190.5", "190.50", "190.50"), longName = "Apple Inc."),
                Quote(symbol = "MSFT", regularMarketPrice = Price("410", "410.00", "410.00")),
            )
            // A second insert for the same symbol replaces the whole earlier row. Only one AAPL
            // quote comes back, it holds the newer price, and the long name from the first insert
            // is gone.
            repository.quoteDao.insert(Quote(symbol = "AAPL", regularMarketPrice = Price("191", "191.00", "191.00")))
        }

        var result: List<Quote>? = null
        // TSLA was never stored and MSFT is stored but not asked for, so only AAPL is expected
        // back.
        repository.fetchQuotes(listOf("AAPL", "TSLA")) { result = it }
        // There is no timeout here. The loop sleeps to let the background read finish and idles
        // the main looper so any work queued there runs, ending once the callback has set result.
        while (result == null) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("AAPL"), result!!.map { it.symbol })
        assertEquals("191.00", result!![0].regularMarketPrice?.fmt)
        assertEquals("", result!![0].longName ?: "")
    }

    @Test
    fun historiesSavedAreReadBackByKey() {
        val history = HistoryData(
            Meta(symbol = "AAPL", range = "5d", regularMarketPrice = 190.0),
            Indicators(listOf(QuoteItem(listOf(10.0, 20.0), listOf(189.0, null)))),
            listOf(1.0, 2.0),
        )
        offMain { repository.historyDao.insert(history) }

        // The key is the symbol followed by the range, "AAPL" + "5d". The bare symbol finds
        // nothing, as the last assertion shows.
        val stored = offMain { HistoryLoadAction(repository, "AAPL5d").invoke() } as HistoryData
        assertEquals(history.meta, stored.meta)
        assertEquals(history.indicators, stored.indicators)
        // The timestamps survive the round trip unchanged.
        assertEquals(listOf(1.0, 2.0), stored.timestamp)
        assertNull(offMain { HistoryLoadAction(repository, "AAPL").invoke() })
    }
}
