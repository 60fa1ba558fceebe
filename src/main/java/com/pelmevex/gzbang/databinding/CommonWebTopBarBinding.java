/*
 * Verifies that a common_web_top_bar root contains back_btn_top_bar, close_btn_top_bar,
 * home_btn_top_bar, right_btn_top_bar and txt_main_title, trying them in that order. None of the
 * five is stored: the binding keeps only the RelativeLayout root that getRoot returns. The first
 * view not found stops bind with a NullPointerException whose message carries that view's resource
 * name.
 */
package com.pelmevex.gzbang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

/**
 * Binds common_web_top_bar, the title bar of the web page screen, after checking that its views
 * are there.
 */
public final class CommonWebTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonWebTopBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebTopBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried;
    // only a lookup that succeeds moves on to the next one.
    missingId: {
      id = R.id.back_btn_top_bar;
      ImageView backBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTopBar == null) {
        break missingId;
      }

      id = R.id.close_btn_top_bar;
      ImageView closeBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnTopBar == null) {
        break missingId;
      }

      id = R.id.home_btn_top_bar;
      ImageView homeBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnTopBar == null) {
        break missingId;
      }

      id = R.id.right_btn_top_bar;
      TextView rightBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTopBar == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CommonWebTopBarBinding((RelativeLayout) rootView);
    }
    // For a missing close_btn_top_bar, id holds R.id.close_btn_top_bar here, so the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
