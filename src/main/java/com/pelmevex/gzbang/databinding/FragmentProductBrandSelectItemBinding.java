/*
 * Wraps an inflated fragment_product_brand_select_item layout with typed, final references to its
 * root LinearLayout, its ImageView and its TextView. Callers can inflate through either inflate
 * overload, which both end in bind, or hand an existing root to bind directly. bind finds each
 * required child by id and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentProductBrandSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarBrand;

  @NonNull
  public final TextView txtCarBrand;

  private FragmentProductBrandSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCarBrand, @NonNull TextView txtCarBrand) {
    this.rootView = rootView;
    this.imgCarBrand = imgCarBrand;
    this.txtCarBrand = txtCarBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBrandSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; the
    // view is added to parent separately below, and only when asked. With attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_brand_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBrandSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the id being looked up at that moment. For example, if img_car_brand is found but
    // txt_car_brand is not, the message names txt_car_brand.
    missingId: {
      id = R.id.img_car_brand;
      ImageView imgCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgCarBrand == null) {
        break missingId;
      }

      id = R.id.txt_car_brand;
      TextView txtCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtCarBrand == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductBrandSelectItemBinding((LinearLayout) rootView, imgCarBrand,
          txtCarBrand);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
