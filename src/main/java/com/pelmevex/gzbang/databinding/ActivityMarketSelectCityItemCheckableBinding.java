/*
 * Binds the checkable city row layout: a LinearLayout root with a divider view, a check image and
 * a city name TextView. inflate creates the tree from the layout resource, and bind resolves the
 * three children by id. It returns a binding only when all three are present.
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

public final class ActivityMarketSelectCityItemCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView txtCityName;

  private ActivityMarketSelectCityItemCheckableBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView imgChecked, @NonNull TextView txtCityName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgChecked = imgChecked;
    this.txtCityName = txtCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectCityItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectCityItemCheckableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // to it below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_market_select_city_item_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectCityItemCheckableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go divider, img_checked, txt_city_name; id is set before each, so a break leaves it
    // at the missing one. For example, no img_checked yields an exception naming that id even
    // though divider was found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.txt_city_name;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      return new ActivityMarketSelectCityItemCheckableBinding((LinearLayout) rootView, divider,
          imgChecked, txtCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
