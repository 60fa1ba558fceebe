/*
 * Binds the dealer filter bar layout: a LinearLayout root with two LinearLayout children for city
 * and type. Both inflate methods lead to bind, which looks up ll_city and then ll_type. It either
 * returns a binding that holds both or throws, naming the first id it did not find.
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

public final class ActivityDealerSelectConditionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llType;

  private ActivityDealerSelectConditionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llType) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.llType = llType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerSelectConditionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerSelectConditionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, while attachToRoot false still returns the
    // root itself; attaching, when requested, is done by hand right after.
    View root = inflater.inflate(R.layout.activity_dealer_select_condition_bar, parent, false);
    // Skipped when attachToParent is false, so parent may then be null; with true and a null
    // parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerSelectConditionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss. If ll_city is found but ll_type is not, id still holds
    // R.id.ll_type when the block is left, so the message ends in id/ll_type.
    missingId: {
      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityDealerSelectConditionBarBinding((LinearLayout) rootView, llCity, llType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
