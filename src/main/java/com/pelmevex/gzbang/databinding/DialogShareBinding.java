/*
 * Inflates or binds a layout whose root is a LinearLayout and holds typed references to that root
 * and four child views found by id. Callers either use one of the inflate methods or call bind on
 * a view that is already inflated, and both paths end in bind. bind resolves every child once and
 * throws if any is absent, so a constructed instance has all fields non-null and final.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorBar;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout llWxSession;

  @NonNull
  public final LinearLayout llWxTimeline;

  /**
   * Private, so instances come only from bind after all four lookups have returned non-null views.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authorBar,
      @NonNull ImageView cancel, @NonNull LinearLayout llWxSession,
      @NonNull LinearLayout llWxTimeline) {
    this.rootView = rootView;
    this.authorBar = authorBar;
    this.cancel = cancel;
    this.llWxSession = llWxSession;
    this.llWxTimeline = llWxTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root, and the inflated root itself is what gets bound rather than parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves the block. If both cancel and
    // ll_wx_session are missing, id still holds cancel's id, so only that one is named.
    missingId: {
      id = R.id.author_bar;
      LinearLayout authorBar = ViewBindings.findChildViewById(rootView, id);
      if (authorBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_wx_session;
      LinearLayout llWxSession = ViewBindings.findChildViewById(rootView, id);
      if (llWxSession == null) {
        break missingId;
      }

      id = R.id.ll_wx_timeline;
      LinearLayout llWxTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llWxTimeline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, authorBar, cancel, llWxSession,
          llWxTimeline);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
