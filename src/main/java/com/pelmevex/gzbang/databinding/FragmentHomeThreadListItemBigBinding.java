/*
 * Binds the fragment_home_thread_list_item_big layout, a LinearLayout with a cover image, a remark
 * and a title, to typed fields. The inflate overloads build the tree and route it through bind,
 * which resolves img_cover, txt_remark and txt_title in order. Only when all three are found does
 * bind call the private constructor; the first absent one ends the method with a
 * NullPointerException carrying its resource name.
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

public final class FragmentHomeThreadListItemBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTitle;

  private FragmentHomeThreadListItemBigBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCover, @NonNull TextView txtRemark,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.txtRemark = txtRemark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreadListItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreadListItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params to the inflated root; attaching is a separate addView call
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_thread_list_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreadListItemBigBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it holds the ID that
    // failed. If txt_remark is missing, the message names txt_remark and txt_title is never
    // searched.
    missingId: {
      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a mismatched root
      // type is the last thing this method can fail on.
      return new FragmentHomeThreadListItemBigBinding((LinearLayout) rootView, imgCover, txtRemark,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
