/*
 * Binds the condition selection dialog layout, a LinearLayout root around one FlexboxLayout.
 * inflate builds the views from the layout resource, and bind locates the FlexboxLayout by id. It
 * returns the binding, or throws when the FlexboxLayout is missing.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityMarketSelectConditionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding resolves, found by the id fl_condition.
   */
  @NonNull
  public final FlexboxLayout flCondition;

  private ActivityMarketSelectConditionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flCondition) {
    this.rootView = rootView;
    this.flCondition = flCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectConditionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectConditionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true makes this call addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_market_select_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectConditionDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means fl_condition was absent, and the exception
    // message carries that id's resource name.
    missingId: {
      id = R.id.fl_condition;
      FlexboxLayout flCondition = ViewBindings.findChildViewById(rootView, id);
      if (flCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityMarketSelectConditionDialogBinding((LinearLayout) rootView, flCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
