/*
 * Binds one news card layout to a MobileNews item. The constructor finds six views by binding
 * slot; setNews or setVariable stores the item, sets dirty bit 1 and requests a rebind, and
 * executeBindings then copies the title, high-resolution image URL, publisher, publish time and
 * video flag into the views. Bit 2 comes from invalidateAll; views are written only when bit 1 or
 * 2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;

import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.ymodels.MobileNews;

public final class NewsCardBinding extends NewsCardBindingBase {
  public long dirtyFlags;

  public NewsCardBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings returns a six-slot array: slot 0 is the root LinearLayout and slots 1 to 5 hold
    // the image, play button, publisher, title and date views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
  }

  private NewsCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageButton) bindings[2]);
    this.dirtyFlags = -1L;
    this.image.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.publisherView.setTag(null);
    this.titleView.setTag(null);
    this.dateView.setTag(null);
    this.playButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    Long publishedAt;
    int playVisibility;
    boolean hasVideo;
    String publisher;
    String title;
    String imageUrl;
    long flags;
    long timestamp;
    synchronized (this) {
      flags = this.dirtyFlags;
      // Taking a snapshot and zeroing it under the lock means a setNews arriving mid-pass sets a
      // fresh bit and triggers another pass instead of being lost.
      this.dirtyFlags = 0L;
    }
    MobileNews mobileNews = this.news;
    if ((flags & 3) != 0) {
      // A null item blanks every view: null strings, no video and a zero timestamp.
      if (mobileNews != null) {
        title = mobileNews.getTitle();
        imageUrl = mobileNews.getHighImageUrl();
        hasVideo = mobileNews.getHasVideo();
        publisher = mobileNews.getPublisher();
        publishedAt = mobileNews.getPublished_at();
      } else {
        publisher = null;
        title = null;
        imageUrl = null;
        hasVideo = false;
        publishedAt = null;
      }
      if ((flags & 3) != 0) {
        flags |= hasVideo ? 8 : 4;
      }
      // 0 is View.VISIBLE and 8 is View.GONE, so an item without video hides the play button
      // rather than leaving an empty gap.
      playVisibility = hasVideo ? 0 : 8;
      // A missing publish time becomes 0, e.g. null gives setTimestampText(dateView, 0).
      timestamp = publishedAt == null ? 0 : publishedAt.longValue();
    } else {
      imageUrl = null;
      publisher = null;
      publishedAt = null;
      playVisibility = 0;
      title = null;
      timestamp = 0L;
    }
    if ((3 & flags) != 0) {
      ViewBindings.loadImage(this.image, imageUrl);
      TextViewBindingAdapter.setText(this.publisherView, publisher);
      ViewBindings.setHtmlText(this.titleView, title);
      ViewBindings.setTimestampText(this.dateView, timestamp);
      this.playButton.setVisibility(playVisibility);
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
      // Overwrites rather than ORs, so bit 1 from an earlier setNews is dropped; bit 2 alone still
      // refreshes every view.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override // app.databinding.NewsCardBindingBase
  public final void setNews(MobileNews mobileNews) {
    this.news = mobileNews;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.news);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.news == variableId) {
      setNews((MobileNews) variable);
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
