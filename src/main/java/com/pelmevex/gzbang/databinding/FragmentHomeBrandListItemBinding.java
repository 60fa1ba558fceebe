/*
 * Inflates or binds a layout whose root is a LinearLayout holding an ImageView and a TextView
 * found by id. Both inflate methods finish in bind, which resolves the image first and then the
 * text and throws naming the first absent id, so an instance always carries both views.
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

public final class FragmentHomeBrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarBrand;

  @NonNull
  public final TextView txtCarBrand;

  /**
   * Private, so every instance comes from bind with both children already resolved.
   */
  private FragmentHomeBrandListItemBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHomeBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; parent, if given, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_home_brand_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBrandListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_car_brand;
      // If this lookup is null, txt_car_brand is never checked and only img_car_brand is named in
      // the error.
      ImageView imgCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgCarBrand == null) {
        break missingId;
      }

      id = R.id.txt_car_brand;
      // A view with this id that is not a TextView throws ClassCastException on assignment.
      TextView txtCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtCarBrand == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentHomeBrandListItemBinding((LinearLayout) rootView, imgCarBrand,
          txtCarBrand);
    }
    // id is the lookup that returned null, since it is assigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
