/*
 * Holds typed references to a product category block: a LinearLayout root containing a Flexbox
 * container and a category text. bind finds ff_list_container, then txt_product_category, and only
 * then builds the object. Both inflate overloads feed the inflated root into bind, so every path
 * yields a fully bound object or an exception.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDealerProductContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout ffListContainer;

  @NonNull
  public final TextView txtProductCategory;

  /**
   * Called only from bind, after both lookups have succeeded, so neither field is ever null.
   */
  private ActivityDealerProductContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout ffListContainer, @NonNull TextView txtProductCategory) {
    this.rootView = rootView;
    this.ffListContainer = ffListContainer;
    this.txtProductCategory = txtProductCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent's layout params but not attached by the inflater. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dealer_product_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerProductContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If ff_list_container is missing, the break happens before txt_product_category is checked,
    // so the message names ff_list_container even when both are absent.
    missingId: {
      id = R.id.ff_list_container;
      FlexboxLayout ffListContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffListContainer == null) {
        break missingId;
      }

      id = R.id.txt_product_category;
      TextView txtProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDealerProductContainerBinding((LinearLayout) rootView, ffListContainer,
          txtProductCategory);
    }
    // Turns the failing numeric ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
