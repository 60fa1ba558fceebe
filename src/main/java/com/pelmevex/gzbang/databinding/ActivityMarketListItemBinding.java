/*
 * Binds the market list item layout: a LinearLayout root holding a ShapeableImageView logo and
 * seven TextViews for publish time, read count, remark, species, title, type and validity type.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves each child
 * by id and packs them into one binding of final fields. getRoot returns the LinearLayout.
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

public final class ActivityMarketListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageLogo;

  @NonNull
  public final TextView txtPublishTime;

  @NonNull
  public final TextView txtReadTimes;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSpecies;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtValidityType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field here
   * is ever null.
   */
  private ActivityMarketListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageLogo, @NonNull TextView txtPublishTime,
      @NonNull TextView txtReadTimes, @NonNull TextView txtRemark, @NonNull TextView txtSpecies,
      @NonNull TextView txtTitle, @NonNull TextView txtType, @NonNull TextView txtValidityType) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.txtPublishTime = txtPublishTime;
    this.txtReadTimes = txtReadTimes;
    this.txtRemark = txtRemark;
    this.txtSpecies = txtSpecies;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.txtValidityType = txtValidityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it;
    // attachment happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_market_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketListItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order and stop at the first miss; id is reassigned before
    // each, so after a break it names the missing view. If txt_remark were absent, imageLogo
    // through txtReadTimes would be found and the exception would name txt_remark.
    missingId: {
      id = R.id.image_logo;
      ShapeableImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.txt_publish_time;
      TextView txtPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishTime == null) {
        break missingId;
      }

      id = R.id.txt_read_times;
      TextView txtReadTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtReadTimes == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_species;
      TextView txtSpecies = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecies == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_validity_type;
      TextView txtValidityType = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityMarketListItemBinding((LinearLayout) rootView, imageLogo, txtPublishTime,
          txtReadTimes, txtRemark, txtSpecies, txtTitle, txtType, txtValidityType);
    }
    // getResourceName turns the int id into the package:type/name form, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
