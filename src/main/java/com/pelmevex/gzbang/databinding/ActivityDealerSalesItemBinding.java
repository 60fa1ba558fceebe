/*
 * Holds typed references to a salesperson item: a CardView root with a round logo image, a phone
 * text and a title text. Both inflate overloads pass the inflated card to bind. bind checks
 * img_logo, txt_phone and txt_title in order and throws for the first one it cannot find, so a
 * returned binding always has all three views.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.components.CircleImageView;

public final class ActivityDealerSalesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the library's CircleImageView. Assigning the lookup result throws ClassCastException
   * if the view with this ID has another type.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  private ActivityDealerSalesItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgLogo, @NonNull TextView txtPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerSalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent's layout params but not attached by the inflater, so root is the card.
    // Attaching by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dealer_sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerSalesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each missing view breaks out with id set to its ID, and the lookup order decides which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new ActivityDealerSalesItemBinding((CardView) rootView, imgLogo, txtPhone, txtTitle);
    }
    // Resolves the missing ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
