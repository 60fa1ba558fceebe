/*
 * Binds the fragment_product_list_header_condition_item layout, whose root is a single TextView
 * exposed both as the root and as txtConditionType. Both inflate overloads end in bind. Since
 * there are no children to look up, bind only checks for null and casts.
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

public final class FragmentProductListHeaderConditionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtConditionType;

  private FragmentProductListHeaderConditionItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtConditionType) {
    this.rootView = rootView;
    this.txtConditionType = txtConditionType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListHeaderConditionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListHeaderConditionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches only on request, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_product_list_header_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListHeaderConditionItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here that would fail on a null root, so this explicit check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the condition text view, so both fields point to the same object; a root
    // that is not a TextView throws ClassCastException.
    TextView txtConditionType = (TextView) rootView;

    return new FragmentProductListHeaderConditionItemBinding((TextView) rootView, txtConditionType);
  }
}
