/*
 * Keeps a title and a subtitle string and pushes each to its text view only when that value
 * changed or everything was invalidated. setValueTitle sets dirty bit 1, setSubtitle bit 2 and
 * invalidateAll bit 4; executeBindings tests mask 5 for the title and mask 6 for the subtitle.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentelio.BR;
import com.zentelio.R;

/**
 * Binds the title and subtitle strings to their two text views through TextViewBindingAdapter.
 */
public final class SummaryItemBindingImpl extends SummaryItemBinding {
  public long dirtyFlags;

  public SummaryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Three slots: 0 is the root LinearLayout, 1 the subtitle view and 2 the title view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private SummaryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = this.title;
    String subtitle = this.subtitle;
    // Example: after only setSubtitle, flags is 2, so 5 & 2 is 0 and the title is skipped while 6
    // & 2 updates the subtitle.
    if ((5 & flags) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((6 & flags) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
      // Bit 4 is in both masks, so a full invalidate refreshes both views.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override // app.databinding.SummaryItemBinding
  public final void setSubtitle(String str) {
    this.subtitle = str;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.subtitle);
    requestRebind();
  }

  @Override // app.databinding.SummaryItemBinding
  public final void setValueTitle(String str) {
    // Writes the title field but notifies BR.valueTitle, the id setVariable also uses for it.
    this.title = str;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.valueTitle);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts BR.subtitle and BR.valueTitle; values are cast to String, so other types fail with
    // ClassCastException.
    if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.valueTitle == variableId) {
      setValueTitle((String) variable);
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
