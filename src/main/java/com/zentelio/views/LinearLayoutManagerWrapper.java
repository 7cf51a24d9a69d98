/*
 * Vertical LinearLayoutManager whose layout pass catches IndexOutOfBoundsException, so the pass
 * ends early with a logged event instead of crashing.
 */
package com.zentelio.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hc.Intrinsics;

import ads.AnalyticsLogger;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public final AnalyticsLogger eventLogger;

    public LinearLayoutManagerWrapper(Context context, AnalyticsLogger eventLogger) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
        // top-to-bottom order.
        super(context, 1, false);
        Intrinsics.g("eventLogger", eventLogger);
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is swallowed, not rethrown, and only this fixed tag string reaches the
            // logger.
            this.eventLogger.logException("LinearLayoutManagerWrapper");
        }
    }
}
