/*
 * Applies a fetched list of quotes to MainViewModel one at a time through the companion's
 * updateQuote, then returns Unit.
 */
package com.zentelio.viewmodel;

import com.zentelio.ymodels.Quote;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts each fetched quote into the view model; null changes nothing.
 */
public final class QuotesUpdateCallback implements Function1<List<Quote>, Unit> {
    public final MainViewModel viewModel;

    public QuotesUpdateCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<Quote> quotes) {
        // With a null list the loop is skipped, and an empty list changes nothing either.
        if (quotes != null) {
            for (Quote quote : quotes) {
                // Quotes are applied in list order, so a repeated symbol is applied after its
                // earlier entries.
                MainViewModel.Companion.updateQuote(viewModel, quote);
            }
        }
        return Unit.INSTANCE;
    }
}
