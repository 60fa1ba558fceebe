/*
 * Binds the fragment_home_header_product_item layout, whose root is a CardView, to typed fields
 * for its logo image, price and title. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up the three children in order and either builds the binding through the
 * private constructor or throws, naming the first ID it could not find.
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

public final class FragmentHomeHeaderProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtTitle;

  private FragmentHomeHeaderProductItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgLogo, @NonNull TextView tvPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvPrice = tvPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here. The root
    // is added afterward when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_header_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID. For example, a
    // layout without tv_price stops there, the message names tv_price, and txt_title is never
    // checked.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups pass, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new FragmentHomeHeaderProductItemBinding((CardView) rootView, imgLogo, tvPrice,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
