/*
 * Binds the city selection title item layout, which is a single TextView;
 * ActivityMarketSelectCityDialogBinding binds its included mSuspensionBar row through this class.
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

public final class ActivityMarketSelectCityItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed publicly since the root field is private.
   */
  @NonNull
  public final TextView itemTitle;

  private ActivityMarketSelectCityItemTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectCityItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectCityItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_market_select_city_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectCityItemTitleBinding bind(@NonNull View rootView) {
    // bind does no lookups: it rejects null and casts the view, so a root that is not a TextView
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemTitle = (TextView) rootView;
    return new ActivityMarketSelectCityItemTitleBinding((TextView) rootView, itemTitle);
  }
}
