/*
 * Binds the fragment_product_home layout to typed fields for its RecyclerView, ListView,
 * SwipeRefreshLayout, the SideBar component from the hylibrary package, a FrameLayout, two
 * LinearLayouts and a TextView. The mSuspensionBar child is not kept as a plain view but is handed
 * to FragmentProductBrandSelectItemTitleBinding.bind, so this class holds a nested binding. The
 * inflate overloads inflate without attaching, optionally add the result to the parent, then call
 * bind. bind checks the children in a fixed order and stops at the first absent one.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.components.SideBar;

public final class FragmentProductHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryListView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout homeTopSearchBar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llTopLine;

  /**
   * Holds the nested title binding rather than a View, so callers reach the suspension bar's root
   * through getRoot() and its text through tvTitle.
   */
  @NonNull
  public final FragmentProductBrandSelectItemTitleBinding mSuspensionBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView txtSearchSuggest;

  private FragmentProductHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryListView, @NonNull FrameLayout content,
      @NonNull LinearLayout homeTopSearchBar, @NonNull ListView listView,
      @NonNull LinearLayout llTopLine, @NonNull FragmentProductBrandSelectItemTitleBinding mSuspensionBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SideBar sidebar,
      @NonNull TextView txtSearchSuggest) {
    this.rootView = rootView;
    this.categoryListView = categoryListView;
    this.content = content;
    this.homeTopSearchBar = homeTopSearchBar;
    this.listView = listView;
    this.llTopLine = llTopLine;
    this.mSuspensionBar = mSuspensionBar;
    this.refreshLayout = refreshLayout;
    this.sidebar = sidebar;
    this.txtSearchSuggest = txtSearchSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when attachToParent is true,
    // and a null parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing id breaks out with id set to it, so later
    // children are never checked. For example, if content is absent, the exception names content
    // even when sidebar is also absent.
    missingId: {
      id = R.id.category_listView;
      RecyclerView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.home_top_search_bar;
      LinearLayout homeTopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBar == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.mSuspensionBar;
      // Looked up as a plain View because its typed wrapper is built by the nested bind call that
      // follows.
      View mSuspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (mSuspensionBar == null) {
        break missingId;
      }
      // The nested bind needs this view to be a LinearLayout that contains a tv_title child. If
      // tv_title is missing, the exception thrown from the nested bind names tv_title rather than
      // an id of this layout.
      FragmentProductBrandSelectItemTitleBinding binding_mSuspensionBar = FragmentProductBrandSelectItemTitleBinding.bind(mSuspensionBar);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.txt_search_suggest;
      TextView txtSearchSuggest = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchSuggest == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentProductHomeBinding((LinearLayout) rootView, categoryListView, content,
          homeTopSearchBar, listView, llTopLine, binding_mSuspensionBar, refreshLayout, sidebar,
          txtSearchSuggest);
    }
    // Reached only through a break, so id holds the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
