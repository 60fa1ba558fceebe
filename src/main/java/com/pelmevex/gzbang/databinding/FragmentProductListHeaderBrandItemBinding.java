/*
 * Binds the fragment_product_list_header_brand_item layout to final fields for its root
 * LinearLayout, an ImageView and a TextView. Both inflate overloads inflate without attaching,
 * then add the view to the parent if asked, then call bind. bind can also wrap an already inflated
 * root and throws a NullPointerException naming whichever required child it cannot find first.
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

public final class FragmentProductListHeaderBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarBrand;

  @NonNull
  public final TextView txtCarBrand;

  private FragmentProductListHeaderBrandItemBinding(@NonNull LinearLayout rootView,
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
  public static FragmentProductListHeaderBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListHeaderBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the addView call below does it only
    // when attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.fragment_product_list_header_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListHeaderBrandItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one error path; a break leaves id at the failing
    // lookup, so if img_car_brand is missing the message names it and txt_car_brand is never
    // searched.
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

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentProductListHeaderBrandItemBinding((LinearLayout) rootView, imgCarBrand,
          txtCarBrand);
    }
    // Converts the remembered numeric id into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
