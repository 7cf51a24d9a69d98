/*
 * Creates the MainViewModel for a ViewModelProvider. Each create call builds a new QuoteRepository
 * and its dependencies, all from the application context.
 */
package com.zentelio.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ads.AnalyticsLogger;
import app.quote.HistoryRepository;
import stocks.quotes.QuoteRepository;
import stocks.quotes.WebTokenManager;

/**
 * Builds the MainViewModel with its repository: the Room cache, the stored cookie and crumb, the
 * analytics logger.
 */
public final class MainViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public MainViewModelFactory(Context context) {
        // The application context is kept instead of the given one, so the repository and the view
        // model hold no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        QuoteRepository repository = new QuoteRepository(new HistoryRepository(context),
                new WebTokenManager(context), new AnalyticsLogger(context), context);
        // The requested class is only used for the cast, so asking for a class that MainViewModel
        // is not an instance of throws ClassCastException.
        return modelClass.cast(new MainViewModel(repository));
    }
}
