/*
 * Resolves an inflated layout to its binding object for 25 layout resources. A resource id is
 * first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's plain tag is
 * then checked against the exact "layout/<name>_0" string, and the matching binding class is
 * built. Unknown ids yield null, and a missing or wrong tag throws. Two nested holder tables serve
 * the reverse directions: binding property index to name, and tag string to resource id.
 * collectDependencies adds the base adapters mapper alongside these lookups.
 */
package com.zentelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingMapping;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.zentelio.views.NumberTickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.FragmentMainBindingImpl;
import app.databinding.CardTitleBindingImpl;
import app.databinding.DetailSheetBinding;
import app.databinding.DetailSheetBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.ListHeaderBinding;
import app.databinding.ListHeaderBindingImpl;
import app.databinding.MarqueeItemBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NewsCardBinding;
import app.databinding.NewsItemBinding;
import app.databinding.OptionBinding;
import app.databinding.OptionItemBindingImpl;
import app.databinding.RecommendedQuoteBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SearchViewBindingImpl;
import app.databinding.SearchItemBindingImpl;
import app.databinding.SearchViewBinding;
import app.databinding.NewsItemPlaceholderBindingImpl;
import app.databinding.ShimmerBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.StockCardBinding;
import app.databinding.StockDetailBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.SummaryItemBindingImpl;
import app.databinding.TextViewBindingImpl;
import app.databinding.ValueBindingImpl;
import app.databinding.WebDialogBinding;

import util.MessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 25 with no gaps, and none may be 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout it does not handle. Each
   * index is also a switch label in getDataBinder, so adding a layout needs a new constant, an
   * entry in both lookup tables and a new case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADSITEMADMOB = 2;

  private static final int LAYOUT_APPBARVIEW = 3;

  private static final int LAYOUT_DETAILHEADER = 4;

  private static final int LAYOUT_DETAILLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTMAIN = 6;

  private static final int LAYOUT_FRAGMENTOPTIONS = 7;

  private static final int LAYOUT_FRAGMENTOPTIONSMAIN = 8;

  private static final int LAYOUT_FRAGMENTWEB = 9;

  private static final int LAYOUT_MARQUEEITEM = 10;

  private static final int LAYOUT_NEWSITEM = 11;

  private static final int LAYOUT_NEWSITEMPLACEHOLDER = 12;

  private static final int LAYOUT_OPTIONITEM = 13;

  private static final int LAYOUT_OPTIONPRICEITEM = 14;

  private static final int LAYOUT_OPTIONTABITEM = 15;

  private static final int LAYOUT_PERIODITEM = 16;

  private static final int LAYOUT_PRICECONTAINER = 17;

  private static final int LAYOUT_RECOMMENDITEM = 18;

  private static final int LAYOUT_SEARCHHEADER = 19;

  private static final int LAYOUT_SEARCHITEM = 20;

  private static final int LAYOUT_SEARCHITEMPLACEHOLDER = 21;

  private static final int LAYOUT_SEARCHVIEW = 22;

  private static final int LAYOUT_STOCKITEM = 23;

  private static final int LAYOUT_SUMMARYITEM = 24;

  private static final int LAYOUT_VIDEONEWSITEM = 25;

  /**
   * Maps a layout resource id to its local index. The initial capacity of 25 equals the number of
   * entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its constant. If a resource were put twice, only the
    // later index would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_item_admob, LAYOUT_ADSITEMADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_view, LAYOUT_APPBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_header, LAYOUT_DETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_layout, LAYOUT_DETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options_main, LAYOUT_FRAGMENTOPTIONSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marquee_item, LAYOUT_MARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_placeholder, LAYOUT_NEWSITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_item, LAYOUT_OPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_price_item, LAYOUT_OPTIONPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_tab_item, LAYOUT_OPTIONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_item, LAYOUT_PERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_container, LAYOUT_PRICECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item, LAYOUT_RECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_placeholder, LAYOUT_SEARCHITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_item, LAYOUT_STOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_item, LAYOUT_SUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_news_item, LAYOUT_VIDEONEWSITEM);
  }

  /**
   * Takes the inflated root and its layout resource id and returns a fully wired binding. It
   * returns null when the id is not in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that was never put returns the default 0, fails the > 0 test and falls
    // through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The plain tag on the root names the layout variant. It is read once here, before any case
      // clears tags with setTag(null).
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Cases take one of two shapes. Some pass only the component and root to the binding
      // constructor. Others map the child views here and then finish the binding themselves: dirty
      // flags, tag clearing, the keyed root tag, then invalidateAll.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            // activity_main is served by FragmentContainerBindingImpl. Binding class names need
            // not match layout names, as several cases below show.
            return new FragmentContainerBindingImpl(component, view);
          }
          // Any tag other than the exact expected string fails equals and lands here, including a
          // non-String object. The message carries the tag that was received.
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSITEMADMOB: {
          if("layout/ads_item_admob_0".equals(tag)) {
            // Map the bound views, then tag the root with its binding and schedule the first bind
            Object[] bindings = BindingMapping.mapBindings(component, view, 8, null, NativeAdBindingImpl.viewIdMap);
            // Array slots are fixed per layout: slot 0 is cast to NativeAdView and slot 7 to
            // MediaView. The count of 8 passed to mapBindings must therefore exceed the highest
            // index read.
            NativeAdBindingImpl binding = new NativeAdBindingImpl(component, view, (MediaView) bindings[7],
                (TextView) bindings[4], (NativeAdView) bindings[0], (TextView) bindings[3], (ImageView) bindings[5],
                (FrameLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[2]);
            // -1L sets all 64 bits of the flag mask, so every flag starts out dirty.
            binding.mDirtyFlags = -1L;
            // Clears the plain tag on this mapped view once mapping no longer needs it.
            binding.nativeAdView.setTag(null);
            // R.id.dataBinding is a keyed tag, stored apart from the plain tag, so storing the
            // binding here does not undo the clear above. Every case stores it before
            // invalidateAll.
            view.setTag(R.id.dataBinding, binding);
            // Called last, once the fields, tags and dirty flags are all in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for ads_item_admob is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARVIEW: {
          if("layout/app_bar_view_0".equals(tag)) {
            // Four slots: the LinearLayout at 0 and three TextViews at 1 to 3.
            Object[] bindings = BindingMapping.mapBindings(component, view, 4, null, ListHeaderBindingImpl.viewIdMap);
            ListHeaderBindingImpl binding = new ListHeaderBindingImpl(component, view, (TextView) bindings[1],
                (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for app_bar_view is invalid. Received: ", tag));
        }
        case  LAYOUT_DETAILHEADER: {
          if("layout/detail_header_0".equals(tag)) {
            return new StockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for detail_header is invalid. Received: ", tag));
        }
        case  LAYOUT_DETAILLAYOUT: {
          if("layout/detail_layout_0".equals(tag)) {
            // Six slots, indices 0 to 5. Each mapping case passes a static field of its own
            // binding class as the id table: sViewsWithIds here, and viewIdMap or viewsWithIds
            // elsewhere.
            Object[] bindings = BindingMapping.mapBindings(component, view, 6, null, DetailSheetBindingImpl.sViewsWithIds);
            DetailSheetBindingImpl binding = new DetailSheetBindingImpl(component, view, (LinearLayout) bindings[0],
                (ImageButton) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[5]);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for detail_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            // Eleven slots, indices 0 to 10. sIncludes is passed so the slots for included layouts
            // can be filled. The constructor casts slots 4, 5 and 6 to ListHeaderBinding,
            // SearchViewBinding and DetailSheetBinding rather than to views.
            Object[] bindings = BindingMapping.mapBindings(component, view, 11, FragmentMainBindingImpl.sIncludes,
                FragmentMainBindingImpl.sViewsWithIds);
            FragmentMainBindingImpl binding = new FragmentMainBindingImpl(component, view, (FrameLayout) bindings[1],
                (ListHeaderBinding) bindings[4], (CoordinatorLayout) bindings[2], (DetailSheetBinding) bindings[6],
                (LinearLayout) bindings[0], (RecyclerView) bindings[7], (RecyclerView) bindings[8],
                (AppBarLayout) bindings[3], (SearchViewBinding) bindings[5], (RecyclerView) bindings[9],
                (WebView) bindings[10]);
            binding.mDirtyFlags = -1L;
            binding.appBarContainer.setTag(null);
            // Included layouts point back to this binding as their container
            ViewDataBinding appBarBinding = binding.appBarView;
            // Each included binding is linked only when its slot was filled.
            if (appBarBinding != null) {
              BindingMapping.setContainedBinding(binding, appBarBinding);
            }
            binding.coordinatorLayout.setTag(null);
            ViewDataBinding detailBinding = binding.detailView;
            if (detailBinding != null) {
              BindingMapping.setContainedBinding(binding, detailBinding);
            }
            binding.rootLayout.setTag(null);
            binding.appBarLayout.setTag(null);
            ViewDataBinding searchBinding = binding.searchView;
            if (searchBinding != null) {
              BindingMapping.setContainedBinding(binding, searchBinding);
            }
            // The root's keyed tag points only at this outer binding. The included bindings are
            // reached through the fields linked above.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPTIONS: {
          if("layout/fragment_options_0".equals(tag)) {
            // This is a single-slot mapping with no include or id table. Slot 0 is cast straight
            // to RecyclerView, and the array itself is not kept.
            RecyclerBindingImpl binding = new RecyclerBindingImpl(component, view,
                (RecyclerView) BindingMapping.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPTIONSMAIN: {
          if("layout/fragment_options_main_0".equals(tag)) {
            // fragment_options_main uses the two-argument constructor, so no mapping or tag
            // clearing happens in this method for it.
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_options_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            // WebDialogBinding is built directly and has no Impl suffix. The same holds for
            // news_item, option_item, stock_item and video_news_item.
            return new WebDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_web is invalid. Received: ", tag));
        }
        case  LAYOUT_MARQUEEITEM: {
          if("layout/marquee_item_0".equals(tag)) {
            return new MarqueeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for marquee_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSITEM: {
          if("layout/news_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for news_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWSITEMPLACEHOLDER: {
          if("layout/news_item_placeholder_0".equals(tag)) {
            NewsItemPlaceholderBindingImpl binding = new NewsItemPlaceholderBindingImpl(component, view,
                (ShimmerFrameLayout) BindingMapping.mapBindings(component, view, 1, null, null)[0]);
            // This class names its flag field dirtyFlags rather than mDirtyFlags, as
            // SearchViewBindingImpl also does. The assignment must use each class's own field
            // name.
            binding.dirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for news_item_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONITEM: {
          if("layout/option_item_0".equals(tag)) {
            return new OptionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for option_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONPRICEITEM: {
          if("layout/option_price_item_0".equals(tag)) {
            return new OptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for option_price_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONTABITEM: {
          if("layout/option_tab_item_0".equals(tag)) {
            // option_tab_item and search_header share this single-TextView shape but use different
            // binding classes.
            TextViewBindingImpl binding = new TextViewBindingImpl(component, view,
                (TextView) BindingMapping.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for option_tab_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PERIODITEM: {
          if("layout/period_item_0".equals(tag)) {
            return new CardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for period_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PRICECONTAINER: {
          if("layout/price_container_0".equals(tag)) {
            // No id table is passed, yet all five slots are read. Slot 0 is the LinearLayout,
            // slots 1, 3 and 4 are NumberTickerViews, and the TextView sits at slot 2.
            Object[] bindings = BindingMapping.mapBindings(component, view, 5, null, null);
            ValueBindingImpl binding = new ValueBindingImpl(component, view, (NumberTickerView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[2], (NumberTickerView) bindings[1],
                (NumberTickerView) bindings[3]);
            binding.mDirtyFlags = -1L;
            // All five mapped views have their plain tags cleared, while most other cases clear
            // only one view.
            binding.priceView.setTag(null);
            binding.changeContainer.setTag(null);
            binding.changeView.setTag(null);
            binding.highView.setTag(null);
            binding.lowView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for price_container is invalid. Received: ", tag));
        }
        case  LAYOUT_RECOMMENDITEM: {
          if("layout/recommend_item_0".equals(tag)) {
            return new RecommendedQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for recommend_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHHEADER: {
          if("layout/search_header_0".equals(tag)) {
            SingleTextBindingImpl binding = new SingleTextBindingImpl(component, view,
                (TextView) BindingMapping.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for search_header is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHITEM: {
          if("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for search_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHITEMPLACEHOLDER: {
          if("layout/search_item_placeholder_0".equals(tag)) {
            // search_item_placeholder and news_item_placeholder both wrap one ShimmerFrameLayout
            // at slot 0 but differ in flag field name.
            ShimmerBindingImpl binding = new ShimmerBindingImpl(component, view,
                (ShimmerFrameLayout) BindingMapping.mapBindings(component, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for search_item_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHVIEW: {
          if("layout/search_view_0".equals(tag)) {
            // Slot 1 is cast only to View, so any view type at that position is accepted.
            Object[] bindings = BindingMapping.mapBindings(component, view, 6, null, SearchViewBindingImpl.viewsWithIds);
            SearchViewBindingImpl binding = new SearchViewBindingImpl(component, view, (ImageButton) bindings[4],
                (EditText) bindings[3], (View) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[5],
                (FrameLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.containerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for search_view is invalid. Received: ", tag));
        }
        case  LAYOUT_STOCKITEM: {
          if("layout/stock_item_0".equals(tag)) {
            return new StockCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for stock_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SUMMARYITEM: {
          if("layout/summary_item_0".equals(tag)) {
            return new SummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for summary_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIDEONEWSITEM: {
          if("layout/video_news_item_0".equals(tag)) {
            return new NewsCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for video_news_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layout id outside the table. A known id either returns from its case or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below cannot index past the end.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null for every input that does not throw. No case builds a binding
    // from several root views.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper, so that library's layouts and property
    // ids are covered alongside the ones here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 16 or -1, so callers get null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns 0 for a tag that names none of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer for an unknown tag, which would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Maps binding property indices 0 to 15 to their names, and capacity 16 matches that count. The
   * nested class is initialized on first use, so the table is filled only when convertBrIdToString
   * first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Index 0, _all, stands for the whole binding rather than a single property.
      sKeys.put(0, "_all");
      sKeys.put(1, "enabled");
      sKeys.put(2, "item");
      sKeys.put(3, "loading");
      sKeys.put(4, "name");
      sKeys.put(5, "news");
      sKeys.put(6, "option");
      sKeys.put(7, "positive");
      sKeys.put(8, "quote");
      sKeys.put(9, "searchQuote");
      sKeys.put(10, "showPercent");
      sKeys.put(11, "subtitle");
      sKeys.put(12, "symbol");
      sKeys.put(13, "text");
      sKeys.put(14, "value");
      sKeys.put(15, "valueTitle");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. It is filled on the first
   * getLayoutId call with a non-null tag, since a null tag returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the exact tag string getDataBinder compares against. Both tables must list the
      // same 25 layouts for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/ads_item_admob_0", R.layout.ads_item_admob);
      sKeys.put("layout/app_bar_view_0", R.layout.app_bar_view);
      sKeys.put("layout/detail_header_0", R.layout.detail_header);
      sKeys.put("layout/detail_layout_0", R.layout.detail_layout);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_options_0", R.layout.fragment_options);
      sKeys.put("layout/fragment_options_main_0", R.layout.fragment_options_main);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/marquee_item_0", R.layout.marquee_item);
      sKeys.put("layout/news_item_0", R.layout.news_item);
      sKeys.put("layout/news_item_placeholder_0", R.layout.news_item_placeholder);
      sKeys.put("layout/option_item_0", R.layout.option_item);
      sKeys.put("layout/option_price_item_0", R.layout.option_price_item);
      sKeys.put("layout/option_tab_item_0", R.layout.option_tab_item);
      sKeys.put("layout/period_item_0", R.layout.period_item);
      sKeys.put("layout/price_container_0", R.layout.price_container);
      sKeys.put("layout/recommend_item_0", R.layout.recommend_item);
      sKeys.put("layout/search_header_0", R.layout.search_header);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/search_item_placeholder_0", R.layout.search_item_placeholder);
      sKeys.put("layout/search_view_0", R.layout.search_view);
      sKeys.put("layout/stock_item_0", R.layout.stock_item);
      sKeys.put("layout/summary_item_0", R.layout.summary_item);
      sKeys.put("layout/video_news_item_0", R.layout.video_news_item);
    }
  }
}
