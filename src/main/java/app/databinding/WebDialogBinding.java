/*
 * Attaches to a dialog layout with a title text, a close button and a web view, and keeps a single
 * text variable. setText, directly or through setVariable with BR.text, stores the string, sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings clears the bits
 * under the lock and, if either was set, passes the stored text to ViewBindings.setHtmlText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;

import com.zentelio.BR;
import com.zentelio.R;

/**
 * Binding that fills titleView with HTML from the text variable; the close button and web view are
 * only looked up.
 */
public final class WebDialogBinding extends WebViewBinding {
    /**
     * Finds the close button and web view by id, placing them at slots 2 and 3 of the four-slot
     * array.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_btn, 2);
        viewsWithIds.put(R.id.web_view, 3);
    }

    public WebDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private WebDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from the superclass parameters: close button (2), title (1), web view
        // (3); slot 0 is the root LinearLayout.
        super(bindingComponent, view, (ImageButton) bindings[2], (TextView) bindings[1], (WebView) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        // Example: setText sets flags to 1 and 1 & 3 is nonzero, so the title is rewritten; a null
        // text is passed through as null.
        if ((flags & 3) != 0) {
            ViewBindings.setHtmlText(this.titleView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which the mask 3 also accepts, so the title is rebound
            // on the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.WebViewBinding
    public final void setText(String str) {
        this.mText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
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
