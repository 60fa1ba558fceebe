/*
 * Holds typed references to the views of the fragment_home_thread_list_item_three layout: a
 * LinearLayout root with three ShapeableImageView children and two TextView children. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each child by id and
 * constructs the holder only when all five are found; otherwise it throws, naming the first absent
 * id. Callers keep the returned object and read its public final fields instead of looking views
 * up again.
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

public final class FragmentHomeThreadListItemThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView slImg1;

  @NonNull
  public final ShapeableImageView slImg2;

  @NonNull
  public final ShapeableImageView slImg3;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore non-null
   * once constructed.
   */
  private FragmentHomeThreadListItemThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView slImg1, @NonNull ShapeableImageView slImg2,
      @NonNull ShapeableImageView slImg3, @NonNull TextView txtRemark,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.slImg1 = slImg1;
    this.slImg2 = slImg2;
    this.slImg3 = slImg3;
    this.txtRemark = txtRemark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreadListItemThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate LayoutParams from, so the
    // root's own layout_ attributes are dropped; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreadListItemThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply LayoutParams without
    // attaching during inflation; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_home_thread_list_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreadListItemThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order written here decides which id the error names: if both sl_img1 and txt_title are
      // absent, the message reports sl_img1.
      id = R.id.sl_img1;
      ShapeableImageView slImg1 = ViewBindings.findChildViewById(rootView, id);
      if (slImg1 == null) {
        break missingId;
      }

      id = R.id.sl_img2;
      ShapeableImageView slImg2 = ViewBindings.findChildViewById(rootView, id);
      if (slImg2 == null) {
        break missingId;
      }

      id = R.id.sl_img3;
      ShapeableImageView slImg3 = ViewBindings.findChildViewById(rootView, id);
      if (slImg3 == null) {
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

      return new FragmentHomeThreadListItemThreeBinding((LinearLayout) rootView, slImg1, slImg2,
          slImg3, txtRemark, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
