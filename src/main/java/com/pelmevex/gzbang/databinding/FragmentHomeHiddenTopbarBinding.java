/*
 * Binds the fragment_home_hidden_topbar layout, a RelativeLayout holding a flexbox of categories
 * and a more icon. Inflation and binding follow the same route: inflate builds the tree, and bind
 * checks the two children in order before calling the private constructor. The root itself is
 * exposed twice, as getRoot and as rlHiddenBar, and both refer to the one object.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentHomeHiddenTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flHiddenCategorys;

  @NonNull
  public final ImageView imgMore;

  /**
   * Holds the same object as rootView, not a separately found child, so changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rlHiddenBar;

  private FragmentHomeHiddenTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flHiddenCategorys, @NonNull ImageView imgMore,
      @NonNull RelativeLayout rlHiddenBar) {
    this.rootView = rootView;
    this.flHiddenCategorys = flHiddenCategorys;
    this.imgMore = imgMore;
    this.rlHiddenBar = rlHiddenBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHiddenTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHiddenTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; if attachToParent is true, the root is added to
    // parent here, which must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_home_hidden_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHiddenTopbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only fl_hidden_categorys and img_more are looked up; a missing one breaks out with its ID
    // kept in id, and the first failure wins.
    missingId: {
      id = R.id.fl_hidden_categorys;
      FlexboxLayout flHiddenCategorys = ViewBindings.findChildViewById(rootView, id);
      if (flHiddenCategorys == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // No lookup is done for rlHiddenBar: the root view is reused directly, so this cast and the
      // one in the constructor call succeed or fail together.
      RelativeLayout rlHiddenBar = (RelativeLayout) rootView;

      return new FragmentHomeHiddenTopbarBinding((RelativeLayout) rootView, flHiddenCategorys,
          imgMore, rlHiddenBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
