/*
 * Resolves the three views of fragment_home_village_item, one ShapeableImageView and two TextViews
 * under a LinearLayout root, into final fields. Both inflate paths end in bind, so a holder built
 * either way is checked the same way. An absent id aborts construction with a NullPointerException
 * whose message gives the resource name.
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

public final class FragmentHomeVillageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  private FragmentHomeVillageItemBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHomeVillageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVillageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_village_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains img_cover, txt_date and txt_name with these types; a
   * view with a matching id but a different class fails with ClassCastException at the assignment
   * rather than with the missing-id message.
   */
  @NonNull
  public static FragmentHomeVillageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new FragmentHomeVillageItemBinding((LinearLayout) rootView, imgCover, txtDate,
          txtName);
    }
    // Only reached through a break, while id still holds the failing lookup; getResourceName turns
    // it into package:type/entry form, so the message ends in id/txt_date when only the date view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
