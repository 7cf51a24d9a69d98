/*
 * Binds an option row. setOption stores the option and sets dirty bit 1, and invalidateAll() sets
 * bit 2. Either one schedules a rebind in which executeBindings() writes the option's strike value
 * as text into a NumberTickerView. The root and the ticker are found by their layout tags, because
 * no id map is passed to mapBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Option;

public final class OptionItemBindingImpl extends OptionItemBinding {
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public final NumberTickerView strikeView;

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the ticker, found by its binding tag.
        this.strikeView = (NumberTickerView) bindings[1];
        this.strikeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Option option = this.mOption;
        String strikeText = null;
        // Bit 1 comes from setOption and bit 2 from invalidateAll(). Either one rewrites the strike text.
        long optionDirty = 3 & j;
        if (optionDirty != 0) {
            Double valueOf;
            // A null option or a null strike leaves strikeText null, and null is what the ticker
            // receives; a strike of 42.5 becomes the text 42.5 via Double.toString.
            if (option != null) {
                valueOf = option.getStrike();
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                strikeText = valueOf.toString();
            }
        }
        if (optionDirty != 0) {
            this.strikeView.setText(strikeText);
        }
    }

    @Override
    public final void setOption(Option option) {
        // The field is written before the bit is set, so the rebind that the bit triggers sees the
        // new option.
        this.mOption = option;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.option);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.option == variableId) {
            // A variable that is not an Option fails with ClassCastException; any other id returns
            // false, which tells the caller the variable was not taken.
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
