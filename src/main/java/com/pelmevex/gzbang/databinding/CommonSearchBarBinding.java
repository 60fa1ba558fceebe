/*
 * Wraps an inflated common_search_bar view. bind looks up edit_search, then txt_cancel, among the
 * root's descendants, and builds the binding only when both are found. getRoot hands back the root
 * cast to LinearLayout. A missing view makes bind throw a NullPointerException that names its id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

/**
 * Holds the views of common_search_bar: the search field and its cancel button.
 */
public final class CommonSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView txtCancel;

  private CommonSearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the id just tried, so the
    // message below names the first missing view. For example, edit_search present but txt_cancel
    // absent reports txt_cancel.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      return new CommonSearchBarBinding((LinearLayout) rootView, editSearch, txtCancel);
    }
    // getResourceName gives the full "package:type/entry" name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
