/*
 * Checks a common_search_view root for four views in a fixed order: save, toolbar, tv_search_input
 * and txt_main_title. It stops at the first one absent with a NullPointerException that names it.
 * Only tv_search_input is kept as a field; the other three are looked up so that the binding fails
 * early when they are missing. The root must be a LinearLayout for the cast in bind.
 */
package com.pelmevex.gzbang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

/**
 * Holds the search box of common_search_view. It also checks the toolbar views the layout carries,
 * because the screen that includes it is a BaseTopActivity.
 */
public final class CommonSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchInput;

  private CommonSearchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchInput) {
    this.rootView = rootView;
    this.tvSearchInput = tvSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id and breaks out. With both save and toolbar
    // missing, the message names save, the one tried first.
    missingId: {
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search_input;
      TextView tvSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInput == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new CommonSearchViewBinding((LinearLayout) rootView, tvSearchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
