/*
 * Wraps the activity_dealer_banner_item layout: a FrameLayout root holding the banner ImageView
 * and its title TextView. inflate produces a root that is not attached and passes it to bind. bind
 * finds img_banner and then txt_banner_title, and throws with the first id it cannot find.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityDealerBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtBannerTitle;

  private ActivityDealerBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBanner, @NonNull TextView txtBannerTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer_banner_item, parent, false);
    // The view is added to the parent only after inflation, so the binding's root is the
    // FrameLayout rather than the parent. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_banner;
      // If both views are missing, only img_banner is reported, since the search stops at the
      // first failure.
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txt_banner_title;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // The caller's view must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivityDealerBannerItemBinding((FrameLayout) rootView, imgBanner, txtBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
