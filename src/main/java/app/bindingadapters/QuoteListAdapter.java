package app.bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import hc.k_2;

import ads.MainScreenState;

/**
 * Base RecyclerView adapter whose items are kept by an async list differ.
 */
public abstract class QuoteListAdapter<DATA extends Identifiable, VH extends QuoteViewHolderBase<DATA>>
        extends AttachAwareAdapter {

    public final androidx.recyclerview.widget.e_2<DATA> listDiffer;

    public QuoteListAdapter(MainScreenState activityContext) {
        k_2.g("activityContext", activityContext);
        new ArrayList();
        SummaryDiffCallback diffCallback = new SummaryDiffCallback();
        // Items live only in listDiffer, and c() and h() both read listDiffer.f, so the count and
        // the binding stay in step.
        listDiffer = new androidx.recyclerview.widget.e_2<>(this, diffCallback);
    }

    @Override
    public final int c() {
        return listDiffer.f.size();
    }

    @Override
    public final void h(RecyclerView.c0_2 viewHolder, int position) {
        // Position must be below c(), or get throws.
        Object item = listDiffer.f.get(position);
        k_2.f("get(...)", item);
        ((QuoteViewHolderBase) viewHolder).bind(item);
    }

    @Override
    public final void l(RecyclerView.c0_2 holder) {
        QuoteViewHolderBase vh = (QuoteViewHolderBase) holder;
        // super.l must run so that holders implementing AttachListener start observing.
        super.l(vh);
        oc.c0_2.a("WilsonWindow", "onViewAttachedToWindow:" + vh);
    }

    @Override
    public final void m(RecyclerView.c0_2 holder) {
        QuoteViewHolderBase vh = (QuoteViewHolderBase) holder;
        // super.m must run so that holders stop observing once detached.
        super.m(vh);
        oc.c0_2.a("WilsonWindow", "onViewDetachedFromWindow:" + vh);
    }
}
