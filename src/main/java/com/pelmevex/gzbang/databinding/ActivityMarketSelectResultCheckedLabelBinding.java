/*
 * Binds the checked label layout: a LinearLayout root with a close ImageView and a name TextView.
 * inflate builds the tree from the layout resource, and bind resolves btn_close and then txt_name
 * by id. It returns a binding holding both, or throws a NullPointerException naming the first id
 * not found.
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

public final class ActivityMarketSelectResultCheckedLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtName;

  private ActivityMarketSelectResultCheckedLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectResultCheckedLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectResultCheckedLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params; the root is attached separately, only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_select_result_checked_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectResultCheckedLabelBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_close is reported even if txt_name is also absent, since lookups stop at the
    // first miss.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root element is not a LinearLayout.
      return new ActivityMarketSelectResultCheckedLabelBinding((LinearLayout) rootView, btnClose,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
