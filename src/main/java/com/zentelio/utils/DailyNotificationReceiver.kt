/*
 * Handles the daily notification broadcast by calling NotificationPrefs.schedule again first. It
 * then builds a QuoteRepository from a history repository, a token manager and an analytics
 * logger, and fetches quotes for the saved watch list. The results go to a WatchlistNotifier that
 * posts through the system NotificationManager. A null context does nothing.
 */
package com.zentelio.utils

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ads.AnalyticsLogger
import ads.WatchlistNotifier
import app.quote.HistoryRepository
import logging.AppLogger
import stocks.quotes.QuoteRepository
import stocks.quotes.WebTokenManager
import prefs.NotificationPrefs

class DailyNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.log("Brindle", "sending notification")
        context?.let {
            NotificationPrefs.schedule(it, false)
            val manager = it.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

            val fetcher = QuoteRepository(
                HistoryRepository(it),
                WebTokenManager(it),
                AnalyticsLogger(it),
                it
            )
            fetcher.fetchQuotes(NotificationPrefs.getWatchList(it), false, emptyList(), WatchlistNotifier(it, manager))
        }
    }
}
