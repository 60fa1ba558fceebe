/*
 * Binds the city selection dialog layout. Its root is an EmptyView containing a content
 * FrameLayout, a ListView, a SideBar, a sidebarDialog TextView and an included title row. bind
 * resolves the children by id in order and binds the included row through
 * ActivityMarketSelectCityItemTitleBinding. It throws naming the first id it cannot find.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.components.EmptyView;
import com.mb.hylibrary.components.SideBar;

public final class ActivityMarketSelectCityDialogBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView listView;

  /**
   * Nested binding for the included title row; its root is the view found under the id
   * mSuspensionBar.
   */
  @NonNull
  public final ActivityMarketSelectCityItemTitleBinding mSuspensionBar;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView sidebarDialog;

  private ActivityMarketSelectCityDialogBinding(@NonNull EmptyView rootView,
      @NonNull FrameLayout content, @NonNull EmptyView emptyView, @NonNull ListView listView,
      @NonNull ActivityMarketSelectCityItemTitleBinding mSuspensionBar, @NonNull SideBar sidebar,
      @NonNull TextView sidebarDialog) {
    this.rootView = rootView;
    this.content = content;
    this.emptyView = emptyView;
    this.listView = listView;
    this.mSuspensionBar = mSuspensionBar;
    this.sidebar = sidebar;
    this.sidebarDialog = sidebarDialog;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflating
    // without attaching.
    View root = inflater.inflate(R.layout.activity_market_select_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSelectCityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The emptyView field is the root itself, not a looked-up child, so this step cannot fail
      // and rootView and emptyView refer to the same object.
      EmptyView emptyView = (EmptyView) rootView;

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mSuspensionBar;
      // Looked up as a plain View and handed to the nested bind, which casts it to TextView; a
      // different view type there throws ClassCastException rather than the missing-id exception.
      View mSuspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (mSuspensionBar == null) {
        break missingId;
      }
      ActivityMarketSelectCityItemTitleBinding binding_mSuspensionBar = ActivityMarketSelectCityItemTitleBinding.bind(mSuspensionBar);

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.sidebarDialog;
      TextView sidebarDialog = ViewBindings.findChildViewById(rootView, id);
      if (sidebarDialog == null) {
        break missingId;
      }

      return new ActivityMarketSelectCityDialogBinding((EmptyView) rootView, content, emptyView,
          listView, binding_mSuspensionBar, sidebar, sidebarDialog);
    }
    // Reached only by a break; id then holds the last id tried, for example R.id.sidebar when the
    // SideBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
