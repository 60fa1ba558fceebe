/*
 * Binds the fragment_product_category_listitem layout, exposing its root LinearLayout and one
 * TextView, categoryTitle. Both inflate overloads inflate without attaching, optionally add the
 * view to the parent, then call bind. bind can also be called on a view inflated elsewhere, and
 * throws a NullPointerException naming category_title if that child is absent.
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

public final class FragmentProductCategoryListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  private FragmentProductCategoryListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added to parent only through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_category_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryListitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // category_title is the single required child, so any failure in bind reports that id.
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException rather than
      // the missing-id exception.
      return new FragmentProductCategoryListitemBinding((LinearLayout) rootView, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
