/*
 * Inflates or binds a screen layout with a LinearLayout root, exposing five plain views and three
 * included sub-layouts wrapped in their own binding classes. bind resolves the eight ids in field
 * order; for each include it first finds the include's root under rootView, then passes that view
 * to the matching binding class's bind, so callers reach the nested views through carResult,
 * conditionBar and conditionView. A missing id stops the walk and is reported by name, so a
 * constructed instance has every field non-null.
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

public final class FragmentDealerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalResult;

  /**
   * Holds a binding rather than a View because this id marks an included layout; the included root
   * is available through that binding's getRoot.
   */
  @NonNull
  public final ActivityDealerSelectResultBinding carResult;

  @NonNull
  public final ActivityDealerSelectConditionBarBinding conditionBar;

  @NonNull
  public final LinearLayout conditionDialog;

  @NonNull
  public final ActivityMarketSelectConditionDialogBinding conditionView;

  @NonNull
  public final LinearLayout homeTopSearchBar;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final TextView txtSearchSuggest;

  private FragmentDealerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTotalResult, @NonNull ActivityDealerSelectResultBinding carResult,
      @NonNull ActivityDealerSelectConditionBarBinding conditionBar,
      @NonNull LinearLayout conditionDialog,
      @NonNull ActivityMarketSelectConditionDialogBinding conditionView,
      @NonNull LinearLayout homeTopSearchBar, @NonNull LinearLayout llTopLine,
      @NonNull TextView txtSearchSuggest) {
    this.rootView = rootView;
    this.btnTotalResult = btnTotalResult;
    this.carResult = carResult;
    this.conditionBar = conditionBar;
    this.conditionDialog = conditionDialog;
    this.conditionView = conditionView;
    this.homeTopSearchBar = homeTopSearchBar;
    this.llTopLine = llTopLine;
    this.txtSearchSuggest = txtSearchSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_dealer_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_total_result;
      TextView btnTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalResult == null) {
        break missingId;
      }

      id = R.id.car_result;
      // Fetched as a plain View because only its presence is checked here; its children are
      // handled by the nested bind below.
      View carResult = ViewBindings.findChildViewById(rootView, id);
      if (carResult == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, since this method only reports
      // nulls from its own lookups.
      ActivityDealerSelectResultBinding binding_carResult = ActivityDealerSelectResultBinding.bind(carResult);

      id = R.id.condition_bar;
      View conditionBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionBar == null) {
        break missingId;
      }
      // Same pattern as car_result: presence is checked first, then the included view is wrapped
      // by its own binding.
      ActivityDealerSelectConditionBarBinding binding_conditionBar = ActivityDealerSelectConditionBarBinding.bind(conditionBar);

      id = R.id.condition_dialog;
      // Unlike condition_view, this id is kept as a plain LinearLayout with no nested binding.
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

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.txt_search_suggest;
      TextView txtSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchSuggest == null) {
        break missingId;
      }

      // The nested bindings take the place of their raw views, which are not kept on the instance.
      return new FragmentDealerHomeBinding((LinearLayout) rootView, btnTotalResult,
          binding_carResult, binding_conditionBar, conditionDialog, binding_conditionView,
          homeTopSearchBar, llTopLine, txtSearchSuggest);
    }
    // id is the last one assigned before the break, e.g. condition_view when that lookup returned
    // null after the first four succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
