/*
 * Keeps watch-list state for the screens: a symbol list, and LiveData holders for quotes (keyed by
 * symbol) and histories (keyed by symbol plus range). Screens attach observers through
 * observeQuote and observeHistory, which start loads through QuoteRepository; results come back
 * through callbacks that post into these holders, mostly via updateQuote. After startRefresh,
 * refreshQuotes runs every 6 seconds for every symbol whose quote has an observer. Loaded history
 * also fills in a quote's prices when that quote is missing, still loading, or has an invalid
 * price or change.
 */
package com.zentelio.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentelio.ymodels.HistoryData
import com.zentelio.ymodels.Quote
import com.zentelio.ymodels.RecommendQuote
import com.zentelio.ymodels.RecommendedSymbolsItem
import com.zentelio.ymodels.SearchQuote
import com.zentelio.ymodels.isValid
import com.zentelio.ymodels.HistoryDataKt
import com.zentelio.ymodels.float
import helpers.observeCached
import helpers.quote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.NotificationPrefs
import com.google.android.gms.ads.nativead.NativeAd
import logging.AppLogger
import stocks.quotes.ApiAvailability
import stocks.quotes.FailureToNull
import stocks.quotes.FinanceResultExtractor
import stocks.quotes.FirstQuoteCallback
import stocks.quotes.FirstQuoteConsumer
import stocks.quotes.QuoteApiCallback
import stocks.quotes.SearchQuotesExtractor
import stocks.quotes.SearchQuotesHandler
import stocks.quotes.QuoteRepository
import ads.RepeatingAction
import ads.LiveDataHolder
import java.util.concurrent.TimeUnit

class MainViewModel(
    @JvmField val repository: QuoteRepository
) : ViewModel() {
    /**
     * The watch list; getSymbols turns a null value into an empty list, and saveSymbols replaces
     * it and stores it in NotificationPrefs.
     */
    private val symbols: MutableLiveData<List<String>> = MutableLiveData(mutableListOf())
    @JvmField val pinnedSymbols: MutableLiveData<List<String>> = MutableLiveData(mutableListOf())
    /**
     * The keys of this map are what refreshQuotes refreshes by default, but only those whose
     * LiveData has observers at that moment.
     */
    private val quotes = mutableMapOf<String, MutableLiveData<Quote?>>()
    /**
     * Keys come from HistoryDataKt.historyKey, so one symbol can hold a separate entry for each
     * range.
     */
    private val histories = mutableMapOf<String, MutableLiveData<HistoryData?>>()
    @JvmField val showPercent: MutableLiveData<Boolean> = MutableLiveData(true)
    var requestCount: Int = 0
    fun getSymbols(): List<String> {
        return symbols.value ?: listOf()
    }

    // 提供观察方法
    fun observeQuote(symbol: String, owner: FragmentActivity, observer: Observer<Quote?>, refresh: Boolean) {
        // The returned flag is only logged here; a fetch is started whenever refresh is true,
        // whether or not a quote is already cached.
        val hasQuote = quotes.observeCached(symbol, owner, observer)
        if (refresh) {
            AppLogger.log("Wilson", "fetchSingleQuote:$symbol")
            val callback = QuoteUpdateCallback(symbol, this)
            // 无法访问接口时从本地读取
            if (!ApiAvailability.isAvailable(repository.context)) {
                repository.historyRepository.loadQuotes(listOf(symbol), FirstQuoteConsumer(callback))
            } else {
                repository.fetchQuotes(listOf(symbol), true, listOf(), FirstQuoteCallback(callback))
            }
        }
        AppLogger.log("WilsonObserver", "$symbol add:$observer, hasQuote:$hasQuote")
    }

    fun fetchRecommendedSymbols(symbols: List<String>?, callback: (List<RecommendedSymbolsItem>?) -> Unit) {
        // A null argument falls back to the watch list, and these symbols are sent in the request
        // and also left out of the results.
        val currentSymbols = symbols ?: getSymbols()
        val recommendCallback: (List<RecommendQuote>?) -> Unit = { data ->
            val recommendList = data?.let {
                val result = ArrayList<RecommendedSymbolsItem>()
                // 跳过已有的和重复的代码
                val seen = currentSymbols.toHashSet()
                for (item in data.flatMap { it.recommendedSymbols ?: listOf() }) {
                    if (item.symbol !in seen) {
                        seen.add(item.symbol ?: "")
                        result.add(item)
                    }
                }
                result.sortWith(RecommendedSymbolsComparator())
                result
            }
            callback.invoke(recommendList)
        }
        // All symbols go into a single request as one comma-separated string.
        val call = repository.apiService.getRecommendations("v6", currentSymbols.joinToString(","))
        call.enqueue(QuoteApiCallback(
            recommendCallback,
            FinanceResultExtractor.INSTANCE,
            repository,
            FailureToNull(recommendCallback)))
    }

    // 提供移除观察方法
    fun removeQuoteObserver(symbol: String, observer: Observer<Quote?>) {
        quote(symbol, quotes).removeObserver(observer)
        AppLogger.log("WilsonObserver", "$symbol remove:$observer")
    }

    private val sortAscending = MutableLiveData<Boolean>(true)

    fun searchSymbols(query: String, callback: (List<SearchQuote>?) -> Unit) {
        // Each search hit is posted as a quote before the caller is called, so observers of those
        // symbols update too; hits without a symbol are skipped.
        val updateChart: (List<SearchQuote>?) -> Unit = { list ->
            list?.forEach {
                val symbol = it.symbol ?: return@forEach
                updateQuote(this, it.toQuote(symbol))
            }
            callback.invoke(list)
        }
        val call = repository.apiService.search("v1", query, 0)
        val handler = SearchQuotesHandler(repository, query, updateChart)
        call.enqueue(QuoteApiCallback(
            handler,
            SearchQuotesExtractor.INSTANCE,
            repository,
            FailureToNull(handler)))
    }
    // 每次调用切换排序方向
    fun getSortedSymbols(): List<String> {
        // The direction is read before it is flipped. Because postValue delivers later on the main
        // thread, two calls made close together can read the same direction.
        val sortChange = sortAscending.value ?: true
        sortAscending.postValue(!(sortAscending.value ?: true))
        return getSymbols().sortedWith { s, s2 ->
            if (sortChange)
                // When sortChange is true the order is descending, for example 3% before 1% before
                // -2%; the next call reverses it.
                s2.changePercent().compareTo(s.changePercent())
            else
                s.changePercent().compareTo(s2.changePercent())
        }
    }
    @JvmField val state = MutableLiveData<NativeAd?>(null)
    private val stateFlow = LiveDataHolder(state)
    /**
     * Runs refreshQuotes at once, then every 6 seconds until cancelled.
     */
    private val refreshTask = RepeatingAction({ refreshQuotes(this) }, 6L, TimeUnit.SECONDS)

    // The main screen runs refreshTask while the watch list shows.
    fun startRefresh() = refreshTask.start()

    fun stopRefresh() {
        // Only the current run is cancelled; if there is no subscription, this does nothing.
        refreshTask.subscription?.cancel()
    }

    fun observeHistory(
        symbol: String?,
        previousSymbol: String?,
        owner: FragmentActivity?,
        observer: Observer<HistoryData?>,
        range: String,
        previousRange: String
    ) {
        // A null symbol still builds a key, using an empty symbol, so it can be compared with the
        // previous key.
        val key = HistoryDataKt.historyKey(symbol ?: "", range)
        val previousKey = HistoryDataKt.historyKey(previousSymbol ?: "", previousRange)
        // The same symbol and range means nothing changes, so the observer stays where it is.
        if (previousKey == key) return
        // The observer leaves the previous symbol's history; it is attached to the symbol's key
        // only when both symbol and owner are present.
        histories[previousKey]?.removeObserver(observer)
        if (symbol == null || owner == null) return
        // History is loaded only when observeCached returns false for this key.
        if (!histories.observeCached(HistoryDataKt.historyKey(symbol, range), owner, observer))
            // The range is passed as the interval, so the load fills the same key the observer was
            // just attached to.
            loadHistoryData(symbol, range)
    }

    fun saveSymbols(context: FragmentActivity, list: List<String>) {
        // This uses setValue, which LiveData allows only on the main thread, unlike the postValue
        // calls elsewhere.
        symbols.value = list
        NotificationPrefs.setWatchList(context, list)
    }

    /**
     * Both ranges are "1d", so only a change of symbol moves the observer.
     */
    fun observeDaily(symbol: String?, previousSymbol: String?, owner: FragmentActivity?, observer: Observer<HistoryData?>) =
        observeHistory(symbol, previousSymbol, owner, observer, "1d", "1d")

    fun loadHistoryData(symbol: String, interval: String?) {
        // The work runs on the IO dispatcher, which is why every update in this method uses
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            AppLogger.log("Wilson", "loadHistoryData:$symbol")
            // 历史数据按代码和周期组合成键
            val key = HistoryDataKt.historyKey(symbol, interval)
            // A loading placeholder is posted only into an empty holder, so data already shown is
            // not hidden while it reloads.
            if (quote(key, histories).value == null)
                quote(key, histories).postValue(HistoryDataKt.loadingHistory(symbol, interval))
            fun callback(data: HistoryData?) {
                val historyLiveData = quote(HistoryDataKt.historyKey(symbol, interval), histories)
                data?.run {
                    historyLiveData.postValue(data)
                    val quote = quote(symbol, quotes).value
                    val q = data.toQuote()
                    // A missing quote or one still loading is replaced by the quote built from
                    // history.
                    if (quote == null || quote.isLoading) {
                        updateQuote(this@MainViewModel, q)
                    } else {
                        // This return leaves only the local callback. If both the price and the
                        // change are already valid, the existing quote is kept as it is.
                        if (quote.regularMarketPrice.isValid && quote.regularMarketChange.isValid) return
                        // 只补全无效的价格字段
                        val updatedQuote = quote.copy(
                            regularMarketChange = q.regularMarketChange,
                            regularMarketPrice = q.regularMarketPrice,
                            regularMarketChangePercent = q.regularMarketChangePercent,
                            regularMarketPreviousClose = q.regularMarketPreviousClose
                        )
                        updateQuote(this@MainViewModel, updatedQuote)
                    }
                }
            }
            // The repository calls the local callback function with the loaded data or with null;
            // null data changes nothing.
            repository.loadHistory(symbol, interval, ::callback)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun refreshQuotes(
            model: MainViewModel,
            symbols: List<String> = model.quotes.mapNotNull {
                if (it.value.hasObservers()) it.key else null
            },
            refresh: Boolean = false
        ) {
            AppLogger.log("Wilson", "refreshQuotes:$refresh")
            // Every symbol gets a holder before the fetch. An empty holder is seeded with a
            // loading Quote through setValue, so callers must be on the main thread.
            val finished = symbols.map { symbol ->
                quote(symbol, model.quotes).apply {
                    if (value == null)
                        value = Quote(symbol, isLoading = true)
                }
                symbol
            }
            if (refresh)
                // A forced refresh also reloads each symbol's history with a null interval, which
                // can also fill in invalid quote prices.
                symbols.forEach { model.loadHistoryData(it, null) }
            model.repository.fetchQuotes(symbols, refresh, finished, QuotesUpdateCallback(model))
        }
        fun updateQuote(model: MainViewModel, quote: Quote) {
            val liveData = helpers.quote(quote.symbol, model.quotes)
            AppLogger.log("WilsonObserver", "updateQuote:${quote.symbol}")
            // The incoming quote is merged with the holder's current value through
            // updateToDateQuote before it is posted.
            liveData.postValue(quote.updateToDateQuote(liveData.value))
        }
    }
    /**
     * A symbol with no quote, or with no change percent, sorts as 0f.
     */
    private fun String.changePercent() = quotes[this]?.value?.regularMarketChangePercent.float ?: 0f
}
