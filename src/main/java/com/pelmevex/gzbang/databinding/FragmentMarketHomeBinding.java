/*
 * Binds fragment_market_home, whose LinearLayout root holds plain views and four included
 * sub-layouts. bind looks up each child by id. For the four included ones it passes the found view
 * straight to the matching nested binding's bind, so carResult, cityView, conditionBar and
 * conditionView are exposed as their own binding objects rather than raw views. Lookups and nested
 * binds are interleaved in the order written, so a failure in an early nested bind stops the
 * method before later ids are even looked up. On success every field is non-null.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class FragmentMarketHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalResult;

  /**
   * Binding of the sub-layout found under R.id.car_result; its own fields come from
   * ActivityMarketSelectResultBinding.bind, not from this class.
   */
  @NonNull
  public final ActivityMarketSelectResultBinding carResult;

  @NonNull
  public final ActivityMarketSelectCityDialogBinding cityView;

  @NonNull
  public final ActivityMarketSelectConditionBarBinding conditionBar;

  /**
   * A plain LinearLayout, unlike conditionView, which is exposed through its nested binding.
   */
  @NonNull
  public final LinearLayout conditionDialog;

  @NonNull
  public final ActivityMarketSelectConditionDialogBinding conditionView;

  @NonNull
  public final LinearLayout homeTopSearchBar;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final EditText txtSearchSuggest;

  private FragmentMarketHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTotalResult, @NonNull ActivityMarketSelectResultBinding carResult,
      @NonNull ActivityMarketSelectCityDialogBinding cityView,
      @NonNull ActivityMarketSelectConditionBarBinding conditionBar,
      @NonNull LinearLayout conditionDialog,
      @NonNull ActivityMarketSelectConditionDialogBinding conditionView,
      @NonNull LinearLayout homeTopSearchBar, @NonNull LinearLayout llPublish,
      @NonNull LinearLayout llTopLine, @NonNull EditText txtSearchSuggest) {
    this.rootView = rootView;
    this.btnTotalResult = btnTotalResult;
    this.carResult = carResult;
    this.cityView = cityView;
    this.conditionBar = conditionBar;
    this.conditionDialog = conditionDialog;
    this.conditionView = conditionView;
    this.homeTopSearchBar = homeTopSearchBar;
    this.llPublish = llPublish;
    this.llTopLine = llTopLine;
    this.txtSearchSuggest = txtSearchSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually means the parent still
    // supplies LayoutParams for it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_market_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_total_result;
      TextView btnTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalResult == null) {
        break missingId;
      }

      id = R.id.car_result;
      // Held as a plain View, since it is only passed on to the nested binding's bind.
      View carResult = ViewBindings.findChildViewById(rootView, id);
      if (carResult == null) {
        break missingId;
      }
      // Runs before city_view is looked up; anything this nested bind throws escapes this method
      // directly, so the missing-id message below never names an outer id in that case.
      ActivityMarketSelectResultBinding binding_carResult = ActivityMarketSelectResultBinding.bind(carResult);

      id = R.id.city_view;
      View cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }
      ActivityMarketSelectCityDialogBinding binding_cityView = ActivityMarketSelectCityDialogBinding.bind(cityView);

      id = R.id.condition_bar;
      View conditionBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionBar == null) {
        break missingId;
      }
      ActivityMarketSelectConditionBarBinding binding_conditionBar = ActivityMarketSelectConditionBarBinding.bind(conditionBar);

      id = R.id.condition_dialog;
      LinearLayout conditionDialog = ViewBindings.findChildViewById(rootView, id);
      if (conditionDialog == null) {
        break missingId;
      }

      id = R.id.condition_view;
      View conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }
      ActivityMarketSelectConditionDialogBinding binding_conditionView = ActivityMarketSelectConditionDialogBinding.bind(conditionView);

      id = R.id.home_top_search_bar;
      LinearLayout homeTopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.txt_search_suggest;
      EditText txtSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchSuggest == null) {
        break missingId;
      }

      // Reached only after all ten lookups and four nested binds succeed; the root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentMarketHomeBinding((LinearLayout) rootView, btnTotalResult,
          binding_carResult, binding_cityView, binding_conditionBar, conditionDialog,
          binding_conditionView, homeTopSearchBar, llPublish, llTopLine, txtSearchSuggest);
    }
    // Example: if the layout lacks condition_view, id holds R.id.condition_view here, and the
    // three nested bindings already built for car_result, city_view and condition_bar are dropped
    // with the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
