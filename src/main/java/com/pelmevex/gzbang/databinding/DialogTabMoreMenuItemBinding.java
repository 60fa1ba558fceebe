/*
 * Inflates or binds a layout whose root is a LinearLayout holding one TextView found by id,
 * exposed as menuItem. The inflate methods build the view tree and hand it to bind, which either
 * returns a fully populated binding or throws naming the missing id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class DialogTabMoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItem;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees menuItem is
   * non-null.
   */
  private DialogTabMoreMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.dialog_tab_more_menu_item, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabMoreMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_item;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException on this assignment instead of returning null.
      TextView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout throws here.
      return new DialogTabMoreMenuItemBinding((LinearLayout) rootView, menuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
