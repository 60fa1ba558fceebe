/*
 * Inflates or binds a layout whose root is a FrameLayout, exposing an ImageView and a TextView
 * found by id. Both inflate methods pass the new tree to bind, which looks up the image first and
 * then the title, and throws on the first one it cannot find, so an instance always carries both
 * views.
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

public final class FragmentHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtBannerTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private FragmentHomeBannerItemBinding(@NonNull FrameLayout rootView,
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
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, with layout params
    // taken from parent if one is given.
    View root = inflater.inflate(R.layout.fragment_home_banner_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_banner;
      // If this lookup fails, the title is never looked up and the error names img_banner.
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txt_banner_title;
      TextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to FrameLayout; a root of another type throws
      // ClassCastException.
      return new FragmentHomeBannerItemBinding((FrameLayout) rootView, imgBanner, txtBannerTitle);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
