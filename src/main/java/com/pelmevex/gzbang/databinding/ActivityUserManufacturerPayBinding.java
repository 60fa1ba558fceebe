/*
 * Binds the manufacturer pay layout: ten required children under a LinearLayout root, each exposed
 * as a public final field. Either inflate overload builds the tree from
 * R.layout.activity_user_manufacturer_pay and hands its root to bind. bind looks the children up
 * in field order and calls the private constructor only when every lookup returns a view. The
 * first absent child ends binding with a NullPointerException naming its ID, so callers never see
 * a partly filled instance.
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

public final class ActivityUserManufacturerPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnReadXieyi;

  /**
   * checkAlipayBox and checkWeixinBox are TextViews, not CheckBoxes, so neither keeps a checked
   * state of its own.
   */
  @NonNull
  public final TextView checkAlipayBox;

  @NonNull
  public final TextView checkWeixinBox;

  @NonNull
  public final LinearLayout llOrderOrice;

  @NonNull
  public final LinearLayout llPayWeixin;

  @NonNull
  public final LinearLayout llPayZhifubao;

  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView txtOrderPrice;

  private ActivityUserManufacturerPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuy, @NonNull TextView btnReadXieyi, @NonNull TextView checkAlipayBox,
      @NonNull TextView checkWeixinBox, @NonNull LinearLayout llOrderOrice,
      @NonNull LinearLayout llPayWeixin, @NonNull LinearLayout llPayZhifubao,
      @NonNull TextView tvCheckAgreement, @NonNull TextView tvTypeName,
      @NonNull TextView txtOrderPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnReadXieyi = btnReadXieyi;
    this.checkAlipayBox = checkAlipayBox;
    this.checkWeixinBox = checkWeixinBox;
    this.llOrderOrice = llOrderOrice;
    this.llPayWeixin = llPayWeixin;
    this.llPayZhifubao = llPayZhifubao;
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvTypeName = tvTypeName;
    this.txtOrderPrice = txtOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManufacturerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManufacturerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not parent; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_user_manufacturer_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManufacturerPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_read_xieyi;
      TextView btnReadXieyi = ViewBindings.findChildViewById(rootView, id);
      if (btnReadXieyi == null) {
        break missingId;
      }

      id = R.id.check_alipay_box;
      TextView checkAlipayBox = ViewBindings.findChildViewById(rootView, id);
      if (checkAlipayBox == null) {
        break missingId;
      }

      id = R.id.check_weixin_box;
      TextView checkWeixinBox = ViewBindings.findChildViewById(rootView, id);
      if (checkWeixinBox == null) {
        break missingId;
      }

      id = R.id.ll_order_orice;
      // Typed lookup: a view with this ID that is not a LinearLayout throws ClassCastException
      // here instead of giving null.
      LinearLayout llOrderOrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderOrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_weixin;
      LinearLayout llPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llPayWeixin == null) {
        break missingId;
      }

      id = R.id.ll_pay_zhifubao;
      LinearLayout llPayZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (llPayZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_check_agreement;
      TextView tvCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a LinearLayout
      // and otherwise throws ClassCastException.
      return new ActivityUserManufacturerPayBinding((LinearLayout) rootView, btnBuy, btnReadXieyi,
          checkAlipayBox, checkWeixinBox, llOrderOrice, llPayWeixin, llPayZhifubao,
          tvCheckAgreement, tvTypeName, txtOrderPrice);
    }
    // Example: if tv_type_name is absent, the eight lookups before it succeed and their results
    // are discarded. The ninth lookup breaks out, the message carries the full resource name for
    // tv_type_name, and txt_order_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
