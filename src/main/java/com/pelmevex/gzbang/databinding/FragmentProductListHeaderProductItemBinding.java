/*
 * Binds the fragment_product_list_header_product_item layout, whose root is a CardView, to typed
 * fields for its cover ImageView and name TextView. Both inflate overloads inflate without
 * attaching, optionally add to the parent, and call bind. bind searches the root for each child in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class FragmentProductListHeaderProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtName;

  private FragmentProductListHeaderProductItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCover, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListHeaderProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListHeaderProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; attaching happens below, only
    // when attachToParent is true, and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_product_list_header_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListHeaderProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_cover is missing the block breaks at once with id still set to img_cover, so
      // txt_name is never searched.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to CardView, which the androidx cardview library provides; a root of
      // another type throws ClassCastException.
      return new FragmentProductListHeaderProductItemBinding((CardView) rootView, imgCover, txtName);
    }
    // Reached only through a break; getResourceName turns the saved id into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
