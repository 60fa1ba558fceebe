/*
 * Inflates or binds a layout whose root is a FrameLayout, exposing an included sub-layout through
 * its own binding class and a QuickRecyclerView found by id. bind first finds the include's root
 * and wraps it with that layout's bind, then finds the recycler view; the first missing id is
 * reported by name, so a constructed instance has both fields set.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding rather than a View, because include_hidden_banner is the root of an included layout
   * whose children are reached through this object.
   */
  @NonNull
  public final FragmentHomeHiddenTopbarBinding includeHiddenBanner;

  @NonNull
  public final QuickRecyclerView quickRecyclerView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentHomeHiddenTopbarBinding includeHiddenBanner,
      @NonNull QuickRecyclerView quickRecyclerView) {
    this.rootView = rootView;
    this.includeHiddenBanner = includeHiddenBanner;
    this.quickRecyclerView = quickRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachment follows
    // below if requested.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_hidden_banner;
      // Found as a plain View since only its presence matters here; the nested bind below works
      // with its contents.
      View includeHiddenBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeHiddenBanner == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight through, since this method only
      // reports its own null lookups.
      FragmentHomeHiddenTopbarBinding binding_includeHiddenBanner = FragmentHomeHiddenTopbarBinding.bind(includeHiddenBanner);

      id = R.id.quick_recycler_view;
      // A view with this id that is not a QuickRecyclerView throws ClassCastException on
      // assignment rather than yielding null.
      QuickRecyclerView quickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise the cast throws.
      return new FragmentHomeBinding((FrameLayout) rootView, binding_includeHiddenBanner,
          quickRecyclerView);
    }
    // id names the lookup that returned null, e.g. quick_recycler_view if the include was found
    // but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
