package com.zentelio.viewmodel;

import com.zentelio.ymodels.Quote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts a fetched quote of one symbol into the view model; null changes nothing.
 */
public final class QuoteUpdateCallback implements Function1<Quote, Unit> {
    public final String symbol;
    public final MainViewModel viewModel;

    public QuoteUpdateCallback(String symbol, MainViewModel viewModel) {
        this.symbol = symbol;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Quote quote) {
        if (quote != null) {
            MainViewModel.Companion.updateQuote(viewModel, quote);
        }
        return Unit.INSTANCE;
    }
}
