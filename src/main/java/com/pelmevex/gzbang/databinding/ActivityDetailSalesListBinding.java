/*
 * Binds the sales list detail layout: an empty-state view, a FlexboxLayout for sales entries, a
 * LinearLayout and an included top bar. Both inflate paths end in bind. bind looks up the four
 * children in a fixed order, turns the top bar view into a nested CommonTopBarBinding and returns
 * one object that holds everything. It throws at the first id that is absent.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.components.EmptyView;

public final class ActivityDetailSalesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final FlexboxLayout ffSalesContainer;

  @NonNull
  public final LinearLayout llProducts;

  /**
   * A nested binding built from the title_main view, not the view itself.
   */
  @NonNull
  public final CommonTopBarBinding titleMain;

  private ActivityDetailSalesListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull FlexboxLayout ffSalesContainer,
      @NonNull LinearLayout llProducts, @NonNull CommonTopBarBinding titleMain) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.ffSalesContainer = ffSalesContainer;
    this.llProducts = llProducts;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned instead of the parent because attachToRoot is false; the parent, if
    // given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_detail_sales_list, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSalesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id a failure names. With ev_empty present and ff_sales_container
    // absent, id holds R.id.ff_sales_container when the block breaks.
    missingId: {
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.ff_sales_container;
      FlexboxLayout ffSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffSalesContainer == null) {
        break missingId;
      }

      id = R.id.ll_products;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.title_main;
      // Typed as View because it is handed straight to CommonTopBarBinding.bind below.
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      // Runs only once title_main exists, so the nested bind never receives null from this method.
      CommonTopBarBinding binding_titleMain = CommonTopBarBinding.bind(titleMain);

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityDetailSalesListBinding((LinearLayout) rootView, evEmpty,
          ffSalesContainer, llProducts, binding_titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
