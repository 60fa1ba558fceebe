/*
 * Wraps the fragment_home_top_bar layout, a LinearLayout root holding the ImageView imgScan and a
 * nested LinearLayout llSearchBar. inflate creates the tree and defers to bind. bind resolves both
 * children by id in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the missing id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class FragmentHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout llSearchBar;

  private FragmentHomeTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgScan,
      @NonNull LinearLayout llSearchBar) {
    this.rootView = rootView;
    this.imgScan = imgScan;
    this.llSearchBar = llSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are absent the message names img_scan, since the
      // block breaks out at the first null.
      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root type throws
      // ClassCastException here, after both children were already found.
      return new FragmentHomeTopBarBinding((LinearLayout) rootView, imgScan, llSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
