/*
 * Binds the fragment_product_list_header layout, exposing its root LinearLayout, three
 * FlexboxLayout containers, an ImageView, three inner LinearLayouts and a TextView. Both inflate
 * overloads inflate without attaching, optionally add the view to the parent, and call bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * that is missing. The instance is immutable afterwards.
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

public final class FragmentProductListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlexboxLayout is from the com.google.android.flexbox library, so that dependency must be
   * present wherever this layout is inflated.
   */
  @NonNull
  public final FlexboxLayout hotBrandContainer;

  @NonNull
  public final FlexboxLayout hotProductContainer;

  @NonNull
  public final FlexboxLayout hotTypeContainer;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llHotProducts;

  @NonNull
  public final LinearLayout llMoreCondition;

  @NonNull
  public final TextView txtName;

  private FragmentProductListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout hotBrandContainer, @NonNull FlexboxLayout hotProductContainer,
      @NonNull FlexboxLayout hotTypeContainer, @NonNull ImageView ivAdImage,
      @NonNull LinearLayout llAdView, @NonNull LinearLayout llHotProducts,
      @NonNull LinearLayout llMoreCondition, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.hotBrandContainer = hotBrandContainer;
    this.hotProductContainer = hotProductContainer;
    this.hotTypeContainer = hotTypeContainer;
    this.ivAdImage = ivAdImage;
    this.llAdView = llAdView;
    this.llHotProducts = llHotProducts;
    this.llMoreCondition = llMoreCondition;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and addView below runs
    // only when attachToParent is true, failing if parent is null.
    View root = inflater.inflate(R.layout.fragment_product_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set, so only the first missing child is
    // reported; for example, a missing iv_ad_image hides any later absence of txt_name.
    missingId: {
      id = R.id.hot_brand_container;
      FlexboxLayout hotBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotBrandContainer == null) {
        break missingId;
      }

      id = R.id.hot_product_container;
      FlexboxLayout hotProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotProductContainer == null) {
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

      id = R.id.ll_hot_products;
      LinearLayout llHotProducts = ViewBindings.findChildViewById(rootView, id);
      if (llHotProducts == null) {
        break missingId;
      }

      id = R.id.ll_more_condition;
      LinearLayout llMoreCondition = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCondition == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below this root only, so the txt_name id used by
      // other layouts cannot be matched here unless it sits inside this tree.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException instead of the
      // missing-id exception.
      return new FragmentProductListHeaderBinding((LinearLayout) rootView, hotBrandContainer,
          hotProductContainer, hotTypeContainer, ivAdImage, llAdView, llHotProducts,
          llMoreCondition, txtName);
    }
    // getResourceName turns the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
