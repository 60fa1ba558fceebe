/*
 * Binds a small layout of five TextViews inside a LinearLayout root, reached through public final
 * fields. Either inflate overload builds the tree from R.layout.activity_user_dealer_pay_item and
 * passes its root to bind. bind resolves the five children in field order and builds the instance
 * only if all are present, else it throws a NullPointerException naming the first missing ID.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityUserDealerPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYear;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityUserDealerPayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelected, @NonNull TextView txtNumber, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.tvSelected = tvSelected;
    this.txtNumber = txtNumber;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDealerPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDealerPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root for bind; the add below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_user_dealer_pay_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDealerPayItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUserDealerPayItemBinding((LinearLayout) rootView, tvSelected, txtNumber,
          txtPrice, txtTitle, txtYear);
    }
    // Example: if only txt_price is missing, tv_selected and txt_number are found, the third
    // lookup breaks out, and the exception names the txt_price resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
