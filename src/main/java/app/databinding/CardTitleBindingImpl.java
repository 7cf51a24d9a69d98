package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentelio.R;

public final class CardTitleBindingImpl extends CardTitleBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // R.id.text maps to slot 1, which becomes textView. Slot 0 is the root CardView.
        viewIdMap.put(R.id.text, 1);
    }

    public CardTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private CardTitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets one dirty bit. With no bound expressions, D() just clears it.
        I();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
