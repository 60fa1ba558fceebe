/*
 * Binds the fragment_home_series_item layout, a CardView holding a logo image and a title, to
 * typed fields. inflate creates the tree and defers to bind. bind checks img_logo and then
 * txt_title, and returns a binding through the private constructor only when both exist; otherwise
 * it throws, naming the missing ID.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class FragmentHomeSeriesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtTitle;

  private FragmentHomeSeriesItemBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, and only when requested, so a null parent is acceptable
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_home_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSeriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first missing child ends the search with its ID still in id; for example, an absent
    // img_logo is reported and txt_title is skipped.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The CardView cast comes last, after both lookups, so a root of another type surfaces as
      // ClassCastException.
      return new FragmentHomeSeriesItemBinding((CardView) rootView, imgLogo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
