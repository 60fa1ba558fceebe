/*
 * Inflates or binds a layout that is a single TextView, so the binding just wraps that root with
 * no child lookups and no missing-id reporting.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;

public final class FragmentHomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentHomeCategoryItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned, using parent only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null rootView is the only input rejected here, and the message
    // names the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException.
    return new FragmentHomeCategoryItemBinding((TextView) rootView);
  }
}
