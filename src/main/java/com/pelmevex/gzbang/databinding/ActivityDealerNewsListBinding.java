/*
 * Holds typed references to a screen built from an included top bar and a QuickRecyclerView list
 * under a LinearLayout root. bind resolves the list first and then the top bar, wrapping the bar
 * in its own CommonTopBarBinding. It builds the object only when both views exist. Both inflate
 * overloads produce the root view and hand it to bind.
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
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class ActivityDealerNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  /**
   * A nested binding for the included title bar, not the bar's raw view.
   */
  @NonNull
  public final CommonTopBarBinding titleMain;

  private ActivityDealerNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull QuickRecyclerView quickRecyclerView, @NonNull CommonTopBarBinding titleMain) {
    this.rootView = rootView;
    this.quickRecyclerView = quickRecyclerView;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout root
    // that bind expects. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dealer_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerNewsListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.quick_recycler_view;
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_main;
      // Fetched as a plain View and converted by CommonTopBarBinding.bind on the next line. A
      // missing bar is reported as title_main.
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      CommonTopBarBinding binding_titleMain = CommonTopBarBinding.bind(titleMain);

      return new ActivityDealerNewsListBinding((LinearLayout) rootView, quickRecyclerView,
          binding_titleMain);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
