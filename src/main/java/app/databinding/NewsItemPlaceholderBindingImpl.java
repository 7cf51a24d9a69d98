/*
 * Placeholder binding with nothing to bind: executeBindings only clears the dirty flags, and
 * setVariable reports success for any id without storing anything.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NewsItemPlaceholderBindingImpl extends NewsItemPlaceholderBinding {
  /**
   * Starts at 0 because the constructor never calls invalidateAll, so no pass is pending until
   * something invalidates it.
   */
  public long dirtyFlags;

  public NewsItemPlaceholderBindingImpl(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
    super(obj, view, shimmerFrameLayout);
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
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
      // Bit 1 just marks a pending pass; the pass writes no views.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
