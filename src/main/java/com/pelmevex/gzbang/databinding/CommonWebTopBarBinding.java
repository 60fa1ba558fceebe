package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

/**
 * Holds the views of common_web_top_bar, the title bar of the web page screen.
 */
public final class CommonWebTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnTopBar;

  @NonNull
  public final ImageView closeBtnTopBar;

  @NonNull
  public final ImageView homeBtnTopBar;

  @NonNull
  public final TextView rightBtnTopBar;

  @NonNull
  public final TextView txtMainTitle;

  private CommonWebTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtnTopBar,
      @NonNull ImageView closeBtnTopBar, @NonNull ImageView homeBtnTopBar,
      @NonNull TextView rightBtnTopBar, @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.backBtnTopBar = backBtnTopBar;
    this.closeBtnTopBar = closeBtnTopBar;
    this.homeBtnTopBar = homeBtnTopBar;
    this.rightBtnTopBar = rightBtnTopBar;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_web_top_bar, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the exception names the first view not found.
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
      return new CommonWebTopBarBinding((RelativeLayout) rootView, backBtnTopBar, closeBtnTopBar,
          homeBtnTopBar, rightBtnTopBar, txtMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
