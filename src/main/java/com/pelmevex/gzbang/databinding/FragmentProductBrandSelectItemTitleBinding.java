/*
 * Binds the fragment_product_brand_select_item_title layout, whose root LinearLayout is exposed
 * both as the root and as itemTitle, together with the tvTitle TextView inside it. Both inflate
 * overloads end in bind. FragmentProductHomeBinding also calls bind directly on one of its own
 * child views, so this binding works on a view tree it did not inflate.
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

public final class FragmentProductBrandSelectItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentProductBrandSelectItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBrandSelectItemTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBrandSelectItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only shapes layout parameters; addView below
    // does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_product_brand_select_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBrandSelectItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemTitle is the root itself, so no lookup is needed and it cannot be missing; both fields
      // refer to the same LinearLayout object.
      LinearLayout itemTitle = (LinearLayout) rootView;

      // tv_title is the only child looked up, so it is the only id the error path can report.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentProductBrandSelectItemTitleBinding((LinearLayout) rootView, itemTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
