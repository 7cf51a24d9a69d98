package app.bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.recyclerview.widget.AsyncListDiffer;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import ads.MainScreenState;

/**
 * Base RecyclerView adapter whose items are kept by an async list differ.
 */
public abstract class QuoteListAdapter<DATA extends Identifiable, VH extends QuoteViewHolderBase>
        extends AttachAwareAdapter {

    public final AsyncListDiffer<DATA> listDiffer;

    public QuoteListAdapter(MainScreenState activityContext) {
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        new ArrayList();
        SummaryDiffCallback diffCallback = new SummaryDiffCallback();
        // Items live only in listDiffer, and getItemCount and onBindViewHolder both read its current
        // list, so the count and the binding stay in step.
        listDiffer = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return listDiffer.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Position must be below getItemCount(), or get throws.
        Object item = listDiffer.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ((QuoteViewHolderBase) viewHolder).bind(item);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        QuoteViewHolderBase vh = (QuoteViewHolderBase) holder;
        // super must run so that holders implementing AttachListener start observing.
        super.onViewAttachedToWindow(vh);
        AppLogger.log("WilsonWindow", "onViewAttachedToWindow:" + vh);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        QuoteViewHolderBase vh = (QuoteViewHolderBase) holder;
        // super must run so that holders stop observing once detached.
        super.onViewDetachedFromWindow(vh);
        AppLogger.log("WilsonWindow", "onViewDetachedFromWindow:" + vh);
    }
}
