/*
 * Binds the product list detail layout: an empty-state view, a FlexboxLayout product container, a
 * LinearLayout of products and an included top bar. inflate creates the layout and hands its root
 * to bind. bind finds the four children in order, wraps the top bar view in its own
 * CommonTopBarBinding and returns them all together. If an id is missing, it throws and names the
 * first one it could not find.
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

public final class ActivityDetailProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final FlexboxLayout ffProductContainer;

  @NonNull
  public final LinearLayout llProducts;

  /**
   * The included top bar, held as a separate binding object built in bind rather than as a plain
   * view.
   */
  @NonNull
  public final CommonTopBarBinding titleMain;

  private ActivityDetailProductListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull FlexboxLayout ffProductContainer,
      @NonNull LinearLayout llProducts, @NonNull CommonTopBarBinding titleMain) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.ffProductContainer = ffProductContainer;
    this.llProducts = llProducts;
    this.titleMain = titleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned; attaching is done by hand
    // below when asked for.
    View root = inflater.inflate(R.layout.activity_detail_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id keeps the last one tried. A missing ll_products, for
    // example, leaves id at R.id.ll_products, and title_main is never searched.
    missingId: {
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.ff_product_container;
      FlexboxLayout ffProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffProductContainer == null) {
        break missingId;
      }

      id = R.id.ll_products;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.title_main;
      // Found as a plain View and then passed to CommonTopBarBinding.bind, which builds the typed
      // top bar binding from it.
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      // Reached only after title_main was found, so the nested bind always receives a non-null
      // view.
      CommonTopBarBinding binding_titleMain = CommonTopBarBinding.bind(titleMain);

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityDetailProductListBinding((LinearLayout) rootView, evEmpty,
          ffProductContainer, llProducts, binding_titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
