/*
 * Keeps the row's five view references and its current MobileNews item for the list-row news
 * binding, which implements setNews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentelio.ymodels.MobileNews;

public abstract class NewsItemBindingBase extends ViewDataBinding {
  public static final int noId = 0;
  public MobileNews news;

  public final TextView dateView;
  public final ImageView image;
  public final ImageButton playButton;
  public final TextView publisherView;
  public final TextView titleView;

  /**
   * Parameter order is image, publisher, title, date, play button, unlike the field order; callers
   * must follow the parameters.
   */
  public NewsItemBindingBase(Object obj, View view, ImageView image, TextView publisherView, TextView titleView, TextView dateView, ImageButton imageButton) {
    super(obj, view, noId);
    this.image = image;
    this.publisherView = publisherView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.playButton = imageButton;
  }

  public abstract void setNews(MobileNews mobileNews);
}
