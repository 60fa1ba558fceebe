/*
 * Binds the views of the fragment_home_header layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate methods end in bind, and bind can also take a
 * view tree inflated elsewhere. bind looks up every required child by id and only then builds the
 * object through the private constructor. The root and its eighteen child views stay fixed for the
 * object's life. A missing child stops the whole binding with a NullPointerException that names
 * the id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; each instance wraps
 * the one view tree that was handed to bind.
 */
public final class FragmentHomeHeaderBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, because bind casts the root to this type, so the layout's
   * top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set only by the private constructor, which bind calls
   * after every lookup succeeded, so no field is null on a built instance.
   */
  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final RecyclerView brandContainer;

  @NonNull
  public final RecyclerView categoryListView;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final View lineHotNews;

  @NonNull
  public final View lineZhqNews;

  @NonNull
  public final LinearLayout llHotNewsTab;

  @NonNull
  public final LinearLayout llRecommendBrand;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llSeriesView;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final LinearLayout llZhqTab;

  @NonNull
  public final FlexboxLayout seriesContainer;

  @NonNull
  public final TextView tvZhongzhiLink;

  @NonNull
  public final TextView txtHotNews;

  @NonNull
  public final TextView txtMoreBrand;

  @NonNull
  public final TextView txtZzq;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already verified each one.
   */
  private FragmentHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerContainer, @NonNull RecyclerView brandContainer,
      @NonNull RecyclerView categoryListView, @NonNull TextView editSearch,
      @NonNull ImageView imgMore, @NonNull View lineHotNews, @NonNull View lineZhqNews,
      @NonNull LinearLayout llHotNewsTab, @NonNull LinearLayout llRecommendBrand,
      @NonNull LinearLayout llSearchBar, @NonNull LinearLayout llSeriesView,
      @NonNull LinearLayout llTopLine, @NonNull LinearLayout llZhqTab,
      @NonNull FlexboxLayout seriesContainer, @NonNull TextView tvZhongzhiLink,
      @NonNull TextView txtHotNews, @NonNull TextView txtMoreBrand, @NonNull TextView txtZzq) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.brandContainer = brandContainer;
    this.categoryListView = categoryListView;
    this.editSearch = editSearch;
    this.imgMore = imgMore;
    this.lineHotNews = lineHotNews;
    this.lineZhqNews = lineZhqNews;
    this.llHotNewsTab = llHotNewsTab;
    this.llRecommendBrand = llRecommendBrand;
    this.llSearchBar = llSearchBar;
    this.llSeriesView = llSeriesView;
    this.llTopLine = llTopLine;
    this.llZhqTab = llZhqTab;
    this.seriesContainer = seriesContainer;
    this.tvZhongzhiLink = tvZhongzhiLink;
    this.txtHotNews = txtHotNews;
    this.txtMoreBrand = txtMoreBrand;
    this.txtZzq = txtZzq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field itself, the same view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false. Inflating with attach true would return the parent, and bind has to receive the
    // header's own root instead.
    View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both banner_container
      // and txt_zzq are missing, only banner_container is reported.
      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.brand_container;
      RecyclerView brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.category_listView;
      RecyclerView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.line_hot_news;
      View lineHotNews = ViewBindings.findChildViewById(rootView, id);
      if (lineHotNews == null) {
        break missingId;
      }

      id = R.id.line_zhq_news;
      View lineZhqNews = ViewBindings.findChildViewById(rootView, id);
      if (lineZhqNews == null) {
        break missingId;
      }

      id = R.id.ll_hot_news_tab;
      LinearLayout llHotNewsTab = ViewBindings.findChildViewById(rootView, id);
      if (llHotNewsTab == null) {
        break missingId;
      }

      id = R.id.ll_recommend_brand;
      LinearLayout llRecommendBrand = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendBrand == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_series_view;
      LinearLayout llSeriesView = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesView == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.ll_zhq_tab;
      LinearLayout llZhqTab = ViewBindings.findChildViewById(rootView, id);
      if (llZhqTab == null) {
        break missingId;
      }

      id = R.id.series_container;
      FlexboxLayout seriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (seriesContainer == null) {
        break missingId;
      }

      id = R.id.tv_zhongzhi_link;
      TextView tvZhongzhiLink = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongzhiLink == null) {
        break missingId;
      }

      id = R.id.txt_hot_news;
      TextView txtHotNews = ViewBindings.findChildViewById(rootView, id);
      if (txtHotNews == null) {
        break missingId;
      }

      id = R.id.txt_more_brand;
      TextView txtMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreBrand == null) {
        break missingId;
      }

      id = R.id.txt_zzq;
      TextView txtZzq = ViewBindings.findChildViewById(rootView, id);
      if (txtZzq == null) {
        break missingId;
      }

      // The cast comes only after all eighteen lookups pass, so a root that isn't a LinearLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new FragmentHomeHeaderBinding((LinearLayout) rootView, bannerContainer, brandContainer,
          categoryListView, editSearch, imgMore, lineHotNews, lineZhqNews, llHotNewsTab,
          llRecommendBrand, llSearchBar, llSeriesView, llTopLine, llZhqTab, seriesContainer,
          tvZhongzhiLink, txtHotNews, txtMoreBrand, txtZzq);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the "package:type/entry" form, e.g. "com.pelmevex.gzbang:id/banner_container", which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If id were unknown to rootView's resources, getResourceName would throw
    // Resources.NotFoundException before this line and replace the missing-view error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
