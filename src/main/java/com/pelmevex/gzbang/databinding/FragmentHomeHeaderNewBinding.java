/*
 * Binds the fragment_home_header_new layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind, which is
 * the only path to the private constructor. bind resolves every required child by ID in a fixed
 * order, wraps five included sub-layouts in their own FragmentHomeHeaderItemsBinding objects, and
 * stops at the first view it cannot find. All fields are final and set once, so a binding always
 * describes the one tree it was built from; a new tree needs a new inflate or bind call.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentHomeHeaderNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the given view to
   * LinearLayout after every child lookup has succeeded, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final FlexboxLayout flCategorys;

  @NonNull
  public final ImageView imgMore;

  /**
   * This field and the next four hold nested bindings rather than raw views, so their child views
   * are reached through the nested object; each wraps the view found under the matching include
   * ID.
   */
  @NonNull
  public final FragmentHomeHeaderItemsBinding includeChucao;

  @NonNull
  public final FragmentHomeHeaderItemsBinding includeFeiliao;

  @NonNull
  public final FragmentHomeHeaderItemsBinding includeShachong;

  @NonNull
  public final FragmentHomeHeaderItemsBinding includeShajun;

  @NonNull
  public final FragmentHomeHeaderItemsBinding includeTiaojie;

  /**
   * The three line views are typed as plain View, so only View-level operations such as changing
   * visibility apply to them without a cast.
   */
  @NonNull
  public final View lineHotNews;

  @NonNull
  public final View lineVillageNews;

  @NonNull
  public final View lineZhqNews;

  @NonNull
  public final LinearLayout llHotNewsTab;

  @NonNull
  public final LinearLayout llListTab;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final LinearLayout llVillageNewsTab;

  @NonNull
  public final LinearLayout llZhqTab;

  @NonNull
  public final TextView tvZhongzhiLink;

  @NonNull
  public final TextView txtHotNews;

  @NonNull
  public final TextView txtVillageNews;

  @NonNull
  public final TextView txtZzq;

  /**
   * Private, so instances come only from bind; it stores the views bind has already resolved and
   * does no lookups or checks of its own.
   */
  private FragmentHomeHeaderNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerContainer, @NonNull TextView editSearch,
      @NonNull FlexboxLayout flCategorys, @NonNull ImageView imgMore,
      @NonNull FragmentHomeHeaderItemsBinding includeChucao,
      @NonNull FragmentHomeHeaderItemsBinding includeFeiliao,
      @NonNull FragmentHomeHeaderItemsBinding includeShachong,
      @NonNull FragmentHomeHeaderItemsBinding includeShajun,
      @NonNull FragmentHomeHeaderItemsBinding includeTiaojie, @NonNull View lineHotNews,
      @NonNull View lineVillageNews, @NonNull View lineZhqNews, @NonNull LinearLayout llHotNewsTab,
      @NonNull LinearLayout llListTab, @NonNull LinearLayout llSearchBar,
      @NonNull LinearLayout llTopLine, @NonNull LinearLayout llVillageNewsTab,
      @NonNull LinearLayout llZhqTab, @NonNull TextView tvZhongzhiLink,
      @NonNull TextView txtHotNews, @NonNull TextView txtVillageNews, @NonNull TextView txtZzq) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.editSearch = editSearch;
    this.flCategorys = flCategorys;
    this.imgMore = imgMore;
    this.includeChucao = includeChucao;
    this.includeFeiliao = includeFeiliao;
    this.includeShachong = includeShachong;
    this.includeShajun = includeShajun;
    this.includeTiaojie = includeTiaojie;
    this.lineHotNews = lineHotNews;
    this.lineVillageNews = lineVillageNews;
    this.lineZhqNews = lineZhqNews;
    this.llHotNewsTab = llHotNewsTab;
    this.llListTab = llListTab;
    this.llSearchBar = llSearchBar;
    this.llTopLine = llTopLine;
    this.llVillageNewsTab = llVillageNewsTab;
    this.llZhqTab = llZhqTab;
    this.tvZhongzhiLink = tvZhongzhiLink;
    this.txtHotNews = txtHotNews;
    this.txtVillageNews = txtVillageNews;
    this.txtZzq = txtZzq;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
   * interface asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentHomeHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build layout params for
    // the root from the parent's type, and attaching is done separately below, so bind receives
    // the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_home_header_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and whose root is a LinearLayout; it either returns
   * a binding with every field filled or throws, never a partial one.
   */
  @NonNull
  public static FragmentHomeHeaderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break jumps past the block with
    // id still holding the ID that failed. Lookups run top to bottom, so only the first missing
    // view is reported; if both edit_search and txt_zzq are absent, the message names edit_search
    // and txt_zzq is never checked.
    missingId: {
      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fl_categorys;
      FlexboxLayout flCategorys = ViewBindings.findChildViewById(rootView, id);
      if (flCategorys == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.include_chucao;
      View includeChucao = ViewBindings.findChildViewById(rootView, id);
      if (includeChucao == null) {
        break missingId;
      }
      // The include root goes straight to FragmentHomeHeaderItemsBinding.bind. Any exception from
      // that call leaves this method unchanged, before the remaining IDs are looked up.
      FragmentHomeHeaderItemsBinding binding_includeChucao = FragmentHomeHeaderItemsBinding.bind(includeChucao);

      id = R.id.include_feiliao;
      View includeFeiliao = ViewBindings.findChildViewById(rootView, id);
      if (includeFeiliao == null) {
        break missingId;
      }
      FragmentHomeHeaderItemsBinding binding_includeFeiliao = FragmentHomeHeaderItemsBinding.bind(includeFeiliao);

      id = R.id.include_shachong;
      View includeShachong = ViewBindings.findChildViewById(rootView, id);
      if (includeShachong == null) {
        break missingId;
      }
      FragmentHomeHeaderItemsBinding binding_includeShachong = FragmentHomeHeaderItemsBinding.bind(includeShachong);

      id = R.id.include_shajun;
      View includeShajun = ViewBindings.findChildViewById(rootView, id);
      if (includeShajun == null) {
        break missingId;
      }
      FragmentHomeHeaderItemsBinding binding_includeShajun = FragmentHomeHeaderItemsBinding.bind(includeShajun);

      id = R.id.include_tiaojie;
      View includeTiaojie = ViewBindings.findChildViewById(rootView, id);
      if (includeTiaojie == null) {
        break missingId;
      }
      FragmentHomeHeaderItemsBinding binding_includeTiaojie = FragmentHomeHeaderItemsBinding.bind(includeTiaojie);

      id = R.id.line_hot_news;
      View lineHotNews = ViewBindings.findChildViewById(rootView, id);
      if (lineHotNews == null) {
        break missingId;
      }

      id = R.id.line_village_news;
      View lineVillageNews = ViewBindings.findChildViewById(rootView, id);
      if (lineVillageNews == null) {
        break missingId;
      }

      id = R.id.line_zhq_news;
      View lineZhqNews = ViewBindings.findChildViewById(rootView, id);
      if (lineZhqNews == null) {
        break missingId;
      }

      id = R.id.ll_hot_news_tab;
      LinearLayout llHotNewsTab = ViewBindings.findChildViewById(rootView, id);
      if (llHotNewsTab == null) {
        break missingId;
      }

      id = R.id.ll_list_tab;
      LinearLayout llListTab = ViewBindings.findChildViewById(rootView, id);
      if (llListTab == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.ll_village_news_tab;
      LinearLayout llVillageNewsTab = ViewBindings.findChildViewById(rootView, id);
      if (llVillageNewsTab == null) {
        break missingId;
      }

      id = R.id.ll_zhq_tab;
      LinearLayout llZhqTab = ViewBindings.findChildViewById(rootView, id);
      if (llZhqTab == null) {
        break missingId;
      }

      id = R.id.tv_zhongzhi_link;
      TextView tvZhongzhiLink = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongzhiLink == null) {
        break missingId;
      }

      id = R.id.txt_hot_news;
      TextView txtHotNews = ViewBindings.findChildViewById(rootView, id);
      if (txtHotNews == null) {
        break missingId;
      }

      id = R.id.txt_village_news;
      TextView txtVillageNews = ViewBindings.findChildViewById(rootView, id);
      if (txtVillageNews == null) {
        break missingId;
      }

      id = R.id.txt_zzq;
      TextView txtZzq = ViewBindings.findChildViewById(rootView, id);
      if (txtZzq == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the root cast happens here, so a wrong root
      // type is detected last.
      return new FragmentHomeHeaderNewBinding((LinearLayout) rootView, bannerContainer, editSearch,
          flCategorys, imgMore, binding_includeChucao, binding_includeFeiliao,
          binding_includeShachong, binding_includeShajun, binding_includeTiaojie, lineHotNews,
          lineVillageNews, lineZhqNews, llHotNewsTab, llListTab, llSearchBar, llTopLine,
          llVillageNewsTab, llZhqTab, tvZhongzhiLink, txtHotNews, txtVillageNews, txtZzq);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
