/*
 * Binds the views of the fragment_home_header_items layout to typed fields: sixteen children under
 * a LinearLayout root. inflate creates the tree and, if asked, adds it to a parent, then hands it
 * to bind. bind checks every child id in turn and builds the object only when all are present. A
 * shared static path means each instance is built the same way whichever entry point the caller
 * uses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances exist only through bind, which keeps every field set, and the object holds no state
 * beyond these view references.
 */
public final class FragmentHomeHeaderItemsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout file's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is assigned once by the constructor and has already been
   * found non-null by bind.
   */
  @NonNull
  public final FlexboxLayout flHotBrandContainer;

  @NonNull
  public final FlexboxLayout flNewProductContainer;

  @NonNull
  public final FlexboxLayout flSeriesContainer;

  @NonNull
  public final FlexboxLayout hotTypeContainer;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llHotBrandView;

  @NonNull
  public final LinearLayout llNewProducts;

  @NonNull
  public final LinearLayout llSeriesView;

  @NonNull
  public final LinearLayout llTypeView;

  @NonNull
  public final TextView tvHotBrandTitle;

  @NonNull
  public final TextView tvNewProductTitle;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView txtMoreBrand;

  @NonNull
  public final TextView txtMoreCondition;

  /**
   * Private constructor that stores the values as given; the null checks it depends on are all in
   * bind.
   */
  private FragmentHomeHeaderItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flHotBrandContainer, @NonNull FlexboxLayout flNewProductContainer,
      @NonNull FlexboxLayout flSeriesContainer, @NonNull FlexboxLayout hotTypeContainer,
      @NonNull ImageView ivAdImage, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llHotBrandView, @NonNull LinearLayout llNewProducts,
      @NonNull LinearLayout llSeriesView, @NonNull LinearLayout llTypeView,
      @NonNull TextView tvHotBrandTitle, @NonNull TextView tvNewProductTitle,
      @NonNull TextView tvSeriesTitle, @NonNull TextView tvTypeName,
      @NonNull TextView txtMoreBrand, @NonNull TextView txtMoreCondition) {
    this.rootView = rootView;
    this.flHotBrandContainer = flHotBrandContainer;
    this.flNewProductContainer = flNewProductContainer;
    this.flSeriesContainer = flSeriesContainer;
    this.hotTypeContainer = hotTypeContainer;
    this.ivAdImage = ivAdImage;
    this.llAdView = llAdView;
    this.llHotBrandView = llHotBrandView;
    this.llNewProducts = llNewProducts;
    this.llSeriesView = llSeriesView;
    this.llTypeView = llTypeView;
    this.tvHotBrandTitle = tvHotBrandTitle;
    this.tvNewProductTitle = tvNewProductTitle;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvTypeName = tvTypeName;
    this.txtMoreBrand = txtMoreBrand;
    this.txtMoreCondition = txtMoreCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the stored root unchanged, so repeated calls return the same view.
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root ends up detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only as a source of layout params; attaching is done by hand
    // below so that bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_header_items, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a binding failure still leaves root attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderItemsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A failed check breaks out at once, so only the earliest missing id in this order is
      // reported, even when several are absent.
      id = R.id.fl_hot_brand_container;
      FlexboxLayout flHotBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHotBrandContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_product_container;
      FlexboxLayout flNewProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNewProductContainer == null) {
        break missingId;
      }

      id = R.id.fl_series_container;
      FlexboxLayout flSeriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSeriesContainer == null) {
        break missingId;
      }

      id = R.id.hot_type_container;
      FlexboxLayout hotTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotTypeContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_hot_brand_view;
      LinearLayout llHotBrandView = ViewBindings.findChildViewById(rootView, id);
      if (llHotBrandView == null) {
        break missingId;
      }

      id = R.id.ll_new_products;
      LinearLayout llNewProducts = ViewBindings.findChildViewById(rootView, id);
      if (llNewProducts == null) {
        break missingId;
      }

      // ll_series_view and txt_more_brand also appear in the header layout's binding. Each bind
      // searches only its own rootView, so the shared names don't clash.
      id = R.id.ll_series_view;
      LinearLayout llSeriesView = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesView == null) {
        break missingId;
      }

      id = R.id.ll_type_view;
      LinearLayout llTypeView = ViewBindings.findChildViewById(rootView, id);
      if (llTypeView == null) {
        break missingId;
      }

      id = R.id.tv_hot_brand_title;
      TextView tvHotBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_product_title;
      TextView tvNewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_series_title;
      TextView tvSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.txt_more_brand;
      TextView txtMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreBrand == null) {
        break missingId;
      }

      id = R.id.txt_more_condition;
      TextView txtMoreCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCondition == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as a ClassCastException and not as a missing view.
      return new FragmentHomeHeaderItemsBinding((LinearLayout) rootView, flHotBrandContainer,
          flNewProductContainer, flSeriesContainer, hotTypeContainer, ivAdImage, llAdView,
          llHotBrandView, llNewProducts, llSeriesView, llTypeView, tvHotBrandTitle,
          tvNewProductTitle, tvSeriesTitle, tvTypeName, txtMoreBrand, txtMoreCondition);
    }
    // Only a break reaches this line. id names the first missing view, reported in
    // "package:id/entry" form, e.g. "com.pelmevex.gzbang:id/fl_hot_brand_container".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the only error this method raises for a missing view, so a caller
    // can't tell it from other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
