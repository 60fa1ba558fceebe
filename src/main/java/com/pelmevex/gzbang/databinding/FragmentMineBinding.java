/*
 * Binds fragment_mine, a LinearLayout root with twenty-five named descendants: one ImageView,
 * sixteen LinearLayouts, one ShapeableImageView and seven TextViews. bind resolves them one at a
 * time in the order written. It constructs the object only when every one exists, so callers can
 * use any field without a null check. A missing id stops at the first gap and throws a
 * NullPointerException naming it; a view with the right id but a different class throws
 * ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final LinearLayout llDealerInfo;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * Bound from R.id.ll_top_line, the same id constant FragmentMarketHomeBinding uses; each lookup
   * searches only its own rootView, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final LinearLayout llTopLine;

  @NonNull
  public final LinearLayout llUserAbout;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserDealer;

  @NonNull
  public final LinearLayout llUserFeedback;

  @NonNull
  public final LinearLayout llUserHotline;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserManufacturer;

  @NonNull
  public final LinearLayout llUserPrivacy;

  @NonNull
  public final LinearLayout llUserSetting;

  @NonNull
  public final LinearLayout llUserStore;

  /**
   * Typed as ShapeableImageView, so callers get its shape methods without casting; a plain
   * ImageView under si_user_avatar would make bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView siUserAvatar;

  @NonNull
  public final TextView tvDealerEnddate;

  @NonNull
  public final TextView tvDealerLevel;

  @NonNull
  public final TextView tvDealerNumber;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserPhone;

  /**
   * Takes the root plus all twenty-five children in field order; private, so a FragmentMineBinding
   * exists only after bind has confirmed that each argument is non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogout,
      @NonNull LinearLayout llDealer, @NonNull LinearLayout llDealerInfo,
      @NonNull LinearLayout llMarket, @NonNull LinearLayout llNews, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llTopLine, @NonNull LinearLayout llUserAbout,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llUserDealer,
      @NonNull LinearLayout llUserFeedback, @NonNull LinearLayout llUserHotline,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserManufacturer,
      @NonNull LinearLayout llUserPrivacy, @NonNull LinearLayout llUserSetting,
      @NonNull LinearLayout llUserStore, @NonNull ShapeableImageView siUserAvatar,
      @NonNull TextView tvDealerEnddate, @NonNull TextView tvDealerLevel,
      @NonNull TextView tvDealerNumber, @NonNull TextView tvVersion, @NonNull TextView txtLogin,
      @NonNull TextView txtUserName, @NonNull TextView txtUserPhone) {
    // Plain field copies; the instance never re-queries the tree, so a view later swapped out of
    // the hierarchy is not reflected here.
    this.rootView = rootView;
    this.ivLogout = ivLogout;
    this.llDealer = llDealer;
    this.llDealerInfo = llDealerInfo;
    this.llMarket = llMarket;
    this.llNews = llNews;
    this.llProduct = llProduct;
    this.llTopLine = llTopLine;
    this.llUserAbout = llUserAbout;
    this.llUserAgreement = llUserAgreement;
    this.llUserDealer = llUserDealer;
    this.llUserFeedback = llUserFeedback;
    this.llUserHotline = llUserHotline;
    this.llUserInfo = llUserInfo;
    this.llUserManufacturer = llUserManufacturer;
    this.llUserPrivacy = llUserPrivacy;
    this.llUserSetting = llUserSetting;
    this.llUserStore = llUserStore;
    this.siUserAvatar = siUserAvatar;
    this.tvDealerEnddate = tvDealerEnddate;
    this.tvDealerLevel = tvDealerLevel;
    this.tvDealerNumber = tvDealerNumber;
    this.tvVersion = tvVersion;
    this.txtLogin = txtLogin;
    this.txtUserName = txtUserName;
    this.txtUserPhone = txtUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created detached and without parent LayoutParams,
    // so its own layout_width and layout_height are not applied when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent, if given, only provides LayoutParams; the root is added
    // afterward when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as its root is a LinearLayout and its subtree
   * holds all twenty-five ids with matching types.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order written here decides which id an error reports when several are absent; it
      // follows the id names alphabetically.
      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ll_dealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
        break missingId;
      }

      id = R.id.ll_dealer_info;
      LinearLayout llDealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDealerInfo == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      // Example: if ll_news and tv_version are both missing, the block breaks here with id set to
      // R.id.ll_news, and the four views already found are discarded; tv_version is never checked.
      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_top_line;
      LinearLayout llTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llTopLine == null) {
        break missingId;
      }

      id = R.id.ll_user_about;
      LinearLayout llUserAbout = ViewBindings.findChildViewById(rootView, id);
      if (llUserAbout == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_dealer;
      LinearLayout llUserDealer = ViewBindings.findChildViewById(rootView, id);
      if (llUserDealer == null) {
        break missingId;
      }

      id = R.id.ll_user_feedback;
      LinearLayout llUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llUserFeedback == null) {
        break missingId;
      }

      id = R.id.ll_user_hotline;
      LinearLayout llUserHotline = ViewBindings.findChildViewById(rootView, id);
      if (llUserHotline == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_manufacturer;
      LinearLayout llUserManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (llUserManufacturer == null) {
        break missingId;
      }

      id = R.id.ll_user_privacy;
      LinearLayout llUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_user_setting;
      LinearLayout llUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (llUserSetting == null) {
        break missingId;
      }

      id = R.id.ll_user_store;
      LinearLayout llUserStore = ViewBindings.findChildViewById(rootView, id);
      if (llUserStore == null) {
        break missingId;
      }

      // Any view with this id whose class is not ShapeableImageView or a subclass fails on this
      // assignment, before the null check, with a ClassCastException rather than the missing-id
      // message.
      id = R.id.si_user_avatar;
      ShapeableImageView siUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (siUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dealer_enddate;
      TextView tvDealerEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerEnddate == null) {
        break missingId;
      }

      id = R.id.tv_dealer_level;
      TextView tvDealerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerLevel == null) {
        break missingId;
      }

      id = R.id.tv_dealer_number;
      TextView tvDealerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerNumber == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_phone;
      TextView txtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPhone == null) {
        break missingId;
      }

      // Runs only once all twenty-five lookups succeed; arguments must stay in constructor order,
      // since many adjacent parameters share a type and a swap would still compile.
      return new FragmentMineBinding((LinearLayout) rootView, ivLogout, llDealer, llDealerInfo,
          llMarket, llNews, llProduct, llTopLine, llUserAbout, llUserAgreement, llUserDealer,
          llUserFeedback, llUserHotline, llUserInfo, llUserManufacturer, llUserPrivacy,
          llUserSetting, llUserStore, siUserAvatar, tvDealerEnddate, tvDealerLevel, tvDealerNumber,
          tvVersion, txtLogin, txtUserName, txtUserPhone);
    }
    // id still holds the lookup that failed, so when only txt_user_phone is absent the message is
    // Missing required view with ID: followed by a name ending in id/txt_user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
