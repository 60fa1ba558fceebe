/*
 * Binds the market condition bar layout: a LinearLayout root holding four LinearLayout sections
 * for city, species, type and validity type. Both inflate overloads turn the layout resource into
 * views and defer to bind. bind finds the four sections by id in that order and throws on the
 * first absent one, so a returned binding has all four fields set.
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

public final class ActivityMarketSelectConditionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSpecies;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llValidityType;

  private ActivityMarketSelectConditionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llSpecies, @NonNull LinearLayout llType,
      @NonNull LinearLayout llValidityType) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.llSpecies = llSpecies;
    this.llType = llType;
    this.llValidityType = llValidityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectConditionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectConditionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from parent;
    // the addView below attaches it only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_select_condition_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectConditionBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the view that failed; with
    // ll_type missing, llCity and llSpecies are found and the message names ll_type.
    missingId: {
      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_species;
      LinearLayout llSpecies = ViewBindings.findChildViewById(rootView, id);
      if (llSpecies == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_validity_type;
      LinearLayout llValidityType = ViewBindings.findChildViewById(rootView, id);
      if (llValidityType == null) {
        break missingId;
      }

      // Casting requires the root element to be a LinearLayout.
      return new ActivityMarketSelectConditionBarBinding((LinearLayout) rootView, llCity, llSpecies,
          llType, llValidityType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
