/*
 * Holds typed references to the views of the activity_dealer_detail layout: a LinearLayout root
 * with cards, Flexbox containers, linear sections, a RecyclerView, text fields and an included top
 * bar. Both inflate overloads create the root view and pass it to bind, and callers can also pass
 * an inflated view to bind directly. bind resolves all nineteen child IDs before it calls the
 * private constructor. A binding therefore exists only when every child was found, so its final
 * public fields can be read without null checks.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDealerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to LinearLayout, so a
   * layout whose root has another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final CardView cvTopBg;

  @NonNull
  public final FlexboxLayout ffNewsContainer;

  @NonNull
  public final FlexboxLayout ffProductContainer;

  @NonNull
  public final LinearLayout llDealerTel;

  @NonNull
  public final LinearLayout llMenuFeedback;

  @NonNull
  public final LinearLayout llMenuNews;

  @NonNull
  public final LinearLayout llMenuProduct;

  @NonNull
  public final LinearLayout llMenuSales;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rvSalesContainer;

  /**
   * Holds a nested binding for the included top bar rather than its raw view, so callers reach the
   * bar's children through it.
   */
  @NonNull
  public final CommonTopBarBinding titleMain;

  @NonNull
  public final TextView tvDealerAddress;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerPhone;

  @NonNull
  public final TextView txtMoreProduct;

  private ActivityDealerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerContainer, @NonNull CardView cvTopBg,
      @NonNull FlexboxLayout ffNewsContainer, @NonNull FlexboxLayout ffProductContainer,
      @NonNull LinearLayout llDealerTel, @NonNull LinearLayout llMenuFeedback,
      @NonNull LinearLayout llMenuNews, @NonNull LinearLayout llMenuProduct,
      @NonNull LinearLayout llMenuSales, @NonNull LinearLayout llNews, @NonNull LinearLayout llProducts,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llTopBanner,
      @NonNull RecyclerView rvSalesContainer, @NonNull CommonTopBarBinding titleMain,
      @NonNull TextView tvDealerAddress, @NonNull TextView tvDealerName,
      @NonNull TextView tvDealerPhone, @NonNull TextView txtMoreProduct) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cvTopBg = cvTopBg;
    this.ffNewsContainer = ffNewsContainer;
    this.ffProductContainer = ffProductContainer;
    this.llDealerTel = llDealerTel;
    this.llMenuFeedback = llMenuFeedback;
    this.llMenuNews = llMenuNews;
    this.llMenuProduct = llMenuProduct;
    this.llMenuSales = llMenuSales;
    this.llNews = llNews;
    this.llProducts = llProducts;
    this.llSales = llSales;
    this.llTopBanner = llTopBanner;
    this.rvSalesContainer = rvSalesContainer;
    this.titleMain = titleMain;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhone = tvDealerPhone;
    this.txtMoreProduct = txtMoreProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to give the root and attaches nothing,
    // so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false stops
    // the inflater from attaching, so the call returns the layout root rather than the parent.
    // Attaching is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and only a full pass reaches the return inside it. The lookup order decides which ID is
    // reported: if both cv_top_bg and tv_dealer_name are absent, the message names cv_top_bg.
    missingId: {
      id = R.id.banner_container;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cv_top_bg;
      CardView cvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBg == null) {
        break missingId;
      }

      id = R.id.ff_news_container;
      FlexboxLayout ffNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffNewsContainer == null) {
        break missingId;
      }

      id = R.id.ff_product_container;
      FlexboxLayout ffProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffProductContainer == null) {
        break missingId;
      }

      id = R.id.ll_dealer_tel;
      LinearLayout llDealerTel = ViewBindings.findChildViewById(rootView, id);
      if (llDealerTel == null) {
        break missingId;
      }

      id = R.id.ll_menu_feedback;
      LinearLayout llMenuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFeedback == null) {
        break missingId;
      }

      id = R.id.ll_menu_news;
      LinearLayout llMenuNews = ViewBindings.findChildViewById(rootView, id);
      if (llMenuNews == null) {
        break missingId;
      }

      id = R.id.ll_menu_product;
      LinearLayout llMenuProduct = ViewBindings.findChildViewById(rootView, id);
      if (llMenuProduct == null) {
        break missingId;
      }

      id = R.id.ll_menu_sales;
      LinearLayout llMenuSales = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSales == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_products;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.rv_sales_container;
      RecyclerView rvSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesContainer == null) {
        break missingId;
      }

      id = R.id.title_main;
      // The top bar is fetched as a plain View and wrapped by CommonTopBarBinding.bind, and the
      // constructor receives that wrapper rather than the view.
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      CommonTopBarBinding binding_titleMain = CommonTopBarBinding.bind(titleMain);

      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone;
      TextView tvDealerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerPhone == null) {
        break missingId;
      }

      id = R.id.txt_more_product;
      TextView txtMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child exists.
      return new ActivityDealerDetailBinding((LinearLayout) rootView, bannerContainer, cvTopBg,
          ffNewsContainer, ffProductContainer, llDealerTel, llMenuFeedback, llMenuNews,
          llMenuProduct, llMenuSales, llNews, llProducts, llSales, llTopBanner, rvSalesContainer,
          binding_titleMain, tvDealerAddress, tvDealerName, tvDealerPhone, txtMoreProduct);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name; for example, the
    // name ends in id/banner_container when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
