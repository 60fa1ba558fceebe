/*
 * Holds the two FrameLayout children of activity_base_notch, content_container and
 * notch_container, under a RelativeLayout root. inflate always inflates without attaching and
 * hands the root to bind. bind finds both children by id and throws at once if either is missing.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityBaseNotchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout notchContainer;

  private ActivityBaseNotchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout notchContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.notchContainer = notchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNotchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNotchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_notch, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNotchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: if both containers are missing, the message names
    // content_container.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.notch_container;
      FrameLayout notchContainer = ViewBindings.findChildViewById(rootView, id);
      if (notchContainer == null) {
        break missingId;
      }

      // The passed root must be a RelativeLayout; binding any other view type throws
      // ClassCastException.
      return new ActivityBaseNotchBinding((RelativeLayout) rootView, contentContainer,
          notchContainer);
    }
    // getResourceName turns the int id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
