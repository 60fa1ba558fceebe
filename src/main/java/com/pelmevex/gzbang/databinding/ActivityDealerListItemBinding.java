/*
 * Holds typed references to one dealer list row: a LinearLayout with two inner linear sections and
 * six text fields. Both inflate overloads pass the root to bind, which checks all eight child IDs
 * in order and builds the object only if each one is found, so every public field is non-null.
 * Each inflate or bind call produces a new binding over its own view tree.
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

public final class ActivityDealerListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind requires the passed view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtDealerType;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtEnquiry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, once all eight lookups have succeeded.
   */
  private ActivityDealerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llNews, @NonNull TextView txtAddress,
      @NonNull TextView txtCall, @NonNull TextView txtDealerType, @NonNull TextView txtDistance,
      @NonNull TextView txtEnquiry, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llNews = llNews;
    this.txtAddress = txtAddress;
    this.txtCall = txtCall;
    this.txtDealerType = txtDealerType;
    this.txtDistance = txtDistance;
    this.txtEnquiry = txtEnquiry;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from the
    // container while still returning the root itself. When attachToParent is true, the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dealer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup jumps past the return to the throw below, leaving id at the failing ID. For
    // example, if only txt_call is missing, ll_distance, ll_news and txt_address are found first,
    // and the message names txt_call.
    missingId: {
      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_call;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_dealer_type;
      TextView txtDealerType = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerType == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_enquiry;
      TextView txtEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (txtEnquiry == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDealerListItemBinding((LinearLayout) rootView, llDistance, llNews,
          txtAddress, txtCall, txtDealerType, txtDistance, txtEnquiry, txtTitle);
    }
    // Resolves the failing ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
