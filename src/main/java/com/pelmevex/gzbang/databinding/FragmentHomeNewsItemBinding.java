/*
 * Binds the fragment_home_news_item layout, a LinearLayout with a cover image, a date and a name,
 * to typed fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * img_cover, txt_date and txt_name in that order and hands them to the private constructor, or
 * throws naming the first one that is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView, so the shape and stroke settings of that Material class are
   * available without a cast; the lookup fails the cast if the view under img_cover is a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  private FragmentHomeNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull TextView txtDate, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual; attachToParent true needs a
    // non-null parent, and the view is added before bind can throw.
    View root = inflater.inflate(R.layout.fragment_home_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out keeps the failing ID in id: a layout lacking txt_date reports txt_date even if
    // txt_name is also missing, since later lookups never run.
    missingId: {
      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only with all three children found; casting the root to LinearLayout is the final
      // check.
      return new FragmentHomeNewsItemBinding((LinearLayout) rootView, imgCover, txtDate, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
