/*
 * Binds the dealer search result layout: a LinearLayout root holding a container for checked
 * labels, a QuickRecyclerView for results and three sort text views. Each inflate method inflates
 * the layout and passes its root to bind. bind fetches the five children in a fixed order and
 * keeps them in final fields. No other state is kept, so each call to inflate or bind builds a new
 * instance over the views it was given.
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
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class ActivityDealerSelectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckedLabel;

  /**
   * The results list; bind requires it to be present, like every other field here.
   */
  @NonNull
  public final QuickRecyclerView resultRecyclerView;

  @NonNull
  public final TextView txtSortHot;

  @NonNull
  public final TextView txtSortNearby;

  @NonNull
  public final TextView txtSortRecommend;

  private ActivityDealerSelectResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckedLabel, @NonNull QuickRecyclerView resultRecyclerView,
      @NonNull TextView txtSortHot, @NonNull TextView txtSortNearby,
      @NonNull TextView txtSortRecommend) {
    this.rootView = rootView;
    this.llCheckedLabel = llCheckedLabel;
    this.resultRecyclerView = resultRecyclerView;
    this.txtSortHot = txtSortHot;
    this.txtSortNearby = txtSortNearby;
    this.txtSortRecommend = txtSortRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and no layout parameters
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not the parent, which bind
    // needs; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_dealer_select_result, parent, false);
    // Skipped when attachToParent is false, so parent may then be null; when true, a null parent
    // makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerSelectResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then searches under the root for it. A null result jumps
    // past the return to the code that turns id into its resource name. When all five views are
    // present, the block returns and the throw below is never reached.
    missingId: {
      id = R.id.ll_checked_label;
      LinearLayout llCheckedLabel = ViewBindings.findChildViewById(rootView, id);
      if (llCheckedLabel == null) {
        break missingId;
      }

      id = R.id.result_recycler_view;
      QuickRecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_sort_hot;
      TextView txtSortHot = ViewBindings.findChildViewById(rootView, id);
      if (txtSortHot == null) {
        break missingId;
      }

      id = R.id.txt_sort_nearby;
      TextView txtSortNearby = ViewBindings.findChildViewById(rootView, id);
      if (txtSortNearby == null) {
        break missingId;
      }

      id = R.id.txt_sort_recommend;
      TextView txtSortRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtSortRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityDealerSelectResultBinding((LinearLayout) rootView, llCheckedLabel,
          resultRecyclerView, txtSortHot, txtSortNearby, txtSortRecommend);
    }
    // getResourceName gives the package:type/entry form, so a missing txt_sort_nearby produces a
    // message ending in id/txt_sort_nearby.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
