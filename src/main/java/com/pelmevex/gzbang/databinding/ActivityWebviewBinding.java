/*
 * Binds the web view screen layout, whose root is a FrameLayout, exposing four required views and
 * the top bar as a nested CommonWebTopBarBinding. Either inflate overload builds the tree and
 * passes its root to bind. bind looks the children up in order, binds the top bar as soon as it is
 * found, and constructs the instance only when nothing is missing.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding built from the top_bar view, not the view itself.
   */
  @NonNull
  public final CommonWebTopBarBinding topBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RelativeLayout webContainer;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar progressBar, @NonNull CommonWebTopBarBinding topBar,
      @NonNull FrameLayout videoContainer, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.videoContainer = videoContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; parent, if given, only
    // supplies LayoutParams until the add below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because it is handed to CommonWebTopBarBinding.bind rather than
      // stored.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the video_container and web_container checks, so any exception this nested
      // bind raises surfaces first, even if those later views are also missing.
      CommonWebTopBarBinding binding_topBar = CommonWebTopBarBinding.bind(topBar);

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; llRoot is a separate child found by ID,
      // not the root.
      return new ActivityWebviewBinding((FrameLayout) rootView, llRoot, progressBar,
          binding_topBar, videoContainer, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
