/*
 * Binds the market selection result layout: a LinearLayout root containing a LinearLayout for
 * checked labels and a QuickGridView for results. inflate creates the tree from the layout
 * resource. bind then finds both children by id, in that order, before building the binding.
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
import com.mb.hylibrary.components.quickrecyclerview.QuickGridView;

public final class ActivityMarketSelectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckedLabel;

  @NonNull
  public final QuickGridView resultRecyclerView;

  private ActivityMarketSelectResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckedLabel, @NonNull QuickGridView resultRecyclerView) {
    this.rootView = rootView;
    this.llCheckedLabel = llCheckedLabel;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the addView below runs just when
    // attachToParent is true and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_market_select_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if ll_checked_label exists but result_recycler_view does
    // not, the break leaves id on result_recycler_view and the message names it.
    missingId: {
      id = R.id.ll_checked_label;
      LinearLayout llCheckedLabel = ViewBindings.findChildViewById(rootView, id);
      if (llCheckedLabel == null) {
        break missingId;
      }

      id = R.id.result_recycler_view;
      QuickGridView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMarketSelectResultBinding((LinearLayout) rootView, llCheckedLabel,
          resultRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
