/*
 * Renders one value row from four strings: name, symbol, value and subtitle. Each setter stores
 * its string, sets its own dirty bit and schedules a rebind, and executeBindings() then updates
 * only the views whose inputs changed. Whether the subtitle is empty decides the layout. When it
 * is empty, priceView and the change text are hidden and the symbol joins the name in lowView.
 * Otherwise priceView shows the symbol in brackets and lowView shows the bare name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelio.BR;
import com.zentelio.views.NumberTickerView;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ValueBindingImpl extends ValueBinding {

    /**
     * Starts at 0, so no view is written until invalidateAll() or a setter sets a bit.
     */
    public long mDirtyFlags;

    public ValueBindingImpl(Object obj, View view, NumberTickerView numberTickerView, LinearLayout linearLayout, TextView textView, NumberTickerView numberTickerView2, NumberTickerView numberTickerView3) {
        super(obj, view, numberTickerView, linearLayout, textView, numberTickerView2, numberTickerView3);
    }

    // Dirty bits: 0x1 name, 0x2 symbol, 0x4 value, 0x10 subtitle, 0x20 all;
    // higher bits record which branch of the subtitle-empty checks is taken.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mName;
        String str2 = this.mSymbol;
        String str3 = this.mValue;
        String str4 = this.mSubtitle;
        boolean subtitleEmpty = false;
        int visibility = 0;
        if ((dirtyFlags & 0x33) != 0) {
            // Only a non-null empty subtitle counts as empty; a null one takes the non-empty
            // branch and keeps both views visible.
            subtitleEmpty = str4 != null && str4.isEmpty();
            if ((dirtyFlags & 0x32) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30) != 0) {
                dirtyFlags |= subtitleEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x33) != 0) {
                if (subtitleEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30) != 0 && subtitleEmpty) {
                // 8 is View.GONE; otherwise visibility stays 0, which is View.VISIBLE.
                visibility = 8;
            }
        }
        String namePrefix;
        // Bit 0x800 means the label inputs were dirty and the subtitle was empty, so the name and
        // an opening bracket are joined; a null name prints as null here.
        if ((dirtyFlags & 0xc00) != 0 && (dirtyFlags & 0x800) != 0) {
            String nameWithSpace = str + " ";
            namePrefix = nameWithSpace + "(";
        } else {
            namePrefix = null;
        }
        String nameWithSymbol;
        String symbolText;
        if ((dirtyFlags & 0x840) != 0) {
            // Example after invalidateAll() with name Alpha, symbol ALP and an empty subtitle:
            // nameWithSymbol is Alpha (ALP). With subtitle +1.2% instead, bit 0x40 is set and
            // symbolText is (ALP).
            nameWithSymbol = (dirtyFlags & 0x800) != 0 ? namePrefix + str2 + ")" : null;
            symbolText = (dirtyFlags & 0x40) != 0 ? "(" + str2 + ")" : null;
        } else {
            symbolText = null;
            nameWithSymbol = null;
        }
        long symbolDirty = dirtyFlags & 0x32;
        // An empty subtitle sends null to priceView, which is hidden in that case anyway.
        if (symbolDirty == 0 || subtitleEmpty) {
            symbolText = null;
        }
        long labelDirty = 0x33 & dirtyFlags;
        // lowView gets the bare name normally, or the name plus the bracketed symbol when the
        // subtitle is empty.
        String str5 = labelDirty != 0 ? subtitleEmpty ? nameWithSymbol : str : null;
        if ((dirtyFlags & 0x30) != 0) {
            this.priceView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.changeView, str4);
            this.changeView.setVisibility(visibility);
        }
        // Only setSymbol, setSubtitle or invalidateAll() rewrite priceView's text, and only
        // setValue or invalidateAll() rewrite highView.
        if (symbolDirty != 0) {
            ViewBindings.setText(this.priceView, symbolText);
        }
        if ((dirtyFlags & 0x24) != 0) {
            this.highView.setText(str3);
        }
        if (labelDirty != 0) {
            ViewBindings.setText(this.lowView, str5);
        }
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
            // 32 is the "all" bit 0x20. Every mask tested in executeBindings() includes it, so the
            // first pass after invalidateAll() rewrites every view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
    }

    @Override
    public final void setName(String str) {
        this.mName = str;
        synchronized (this) {
            // Setting the same name again still marks it dirty, because no equality check skips
            // the rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.name);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.subtitle);
        requestRebind();
    }

    @Override
    public final void setSymbol(String str) {
        this.mSymbol = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.symbol);
        requestRebind();
    }

    @Override
    public final void setValue(String str) {
        this.mValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.value);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised id casts the value and forwards it, so a wrong type fails with
        // ClassCastException; unknown ids return false.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.symbol == variableId) {
            setSymbol((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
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
