/*
 * Holds only the root of common_top_bar. bind requires save, toolbar and txt_main_title among the
 * root's descendants, tried in that order, and keeps none of them, so a binding exists only when
 * all three were found. The root is cast to LinearLayout, and the first missing view ends bind
 * with a NullPointerException naming its id.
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
 * Binds common_top_bar, the toolbar that BaseTopActivity screens include as title_main, after
 * checking that its views are there. BaseTopActivity itself looks these views up by id.
 */
public final class CommonTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonTopBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopBarBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails it breaks out with id naming that view. The lines after the block turn
    // id into the "package:type/entry" name that getResourceName returns.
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

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new CommonTopBarBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
