/*
 * Binds the dealer pay layout: twenty required children plus the LinearLayout root, reached
 * through public final fields once bind succeeds. Either inflate overload builds the tree from
 * R.layout.activity_user_dealer_pay and hands its root to bind. bind looks each child up in the
 * order of the fields and calls the private constructor only when none is missing. Two of the
 * children are FlexboxLayout containers from the Flexbox library; the rest are platform widgets.
 * An absent child ends binding with a NullPointerException naming the first missing ID, and no
 * partial binding is returned.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityUserDealerPayBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower LinearLayout return type that the covariant
   * override allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnReadXieyi;

  /**
   * checkAlipayBox and checkWeixinBox are TextViews, not CheckBoxes, so neither holds a checked
   * state of its own.
   */
  @NonNull
  public final TextView checkAlipayBox;

  @NonNull
  public final TextView checkWeixinBox;

  /**
   * Typed as FlexboxLayout from the Flexbox library, so the generic lookup in bind yields that
   * type without an explicit cast.
   */
  @NonNull
  public final FlexboxLayout flLevelUpdateCondition;

  @NonNull
  public final FlexboxLayout flLevelXufeiCondition;

  @NonNull
  public final LinearLayout llCurrentLevel;

  @NonNull
  public final LinearLayout llPayWeixin;

  @NonNull
  public final LinearLayout llPayZhifubao;

  @NonNull
  public final LinearLayout llUpdateLevel;

  @NonNull
  public final LinearLayout llVipShengji;

  @NonNull
  public final LinearLayout llVipXufei;

  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvCheckShengji;

  @NonNull
  public final TextView tvCheckXufei;

  @NonNull
  public final TextView tvLevelShengji;

  @NonNull
  public final TextView tvLevelXufei;

  /**
   * txtCurrEnddate, txtCurrLevel and txtLastEnddate are looked up last, so they are reported
   * missing only when every earlier view is present.
   */
  @NonNull
  public final TextView txtCurrEnddate;

  @NonNull
  public final TextView txtCurrLevel;

  @NonNull
  public final TextView txtLastEnddate;

  private ActivityUserDealerPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnReadXieyi, @NonNull TextView checkAlipayBox,
      @NonNull TextView checkWeixinBox, @NonNull FlexboxLayout flLevelUpdateCondition,
      @NonNull FlexboxLayout flLevelXufeiCondition, @NonNull LinearLayout llCurrentLevel,
      @NonNull LinearLayout llPayWeixin, @NonNull LinearLayout llPayZhifubao,
      @NonNull LinearLayout llUpdateLevel, @NonNull LinearLayout llVipShengji,
      @NonNull LinearLayout llVipXufei, @NonNull TextView tvCheckAgreement,
      @NonNull TextView tvCheckShengji, @NonNull TextView tvCheckXufei,
      @NonNull TextView tvLevelShengji, @NonNull TextView tvLevelXufei,
      @NonNull TextView txtCurrEnddate, @NonNull TextView txtCurrLevel,
      @NonNull TextView txtLastEnddate) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnReadXieyi = btnReadXieyi;
    this.checkAlipayBox = checkAlipayBox;
    this.checkWeixinBox = checkWeixinBox;
    this.flLevelUpdateCondition = flLevelUpdateCondition;
    this.flLevelXufeiCondition = flLevelXufeiCondition;
    this.llCurrentLevel = llCurrentLevel;
    this.llPayWeixin = llPayWeixin;
    this.llPayZhifubao = llPayZhifubao;
    this.llUpdateLevel = llUpdateLevel;
    this.llVipShengji = llVipShengji;
    this.llVipXufei = llVipXufei;
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvCheckShengji = tvCheckShengji;
    this.tvCheckXufei = tvCheckXufei;
    this.tvLevelShengji = tvLevelShengji;
    this.tvLevelXufei = tvLevelXufei;
    this.txtCurrEnddate = txtCurrEnddate;
    this.txtCurrLevel = txtCurrLevel;
    this.txtLastEnddate = txtLastEnddate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDealerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: with a null parent, no LayoutParams are generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDealerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself; with true,
    // LayoutInflater would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_dealer_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDealerPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and each result stays in a local until the constructor call,
      // so an early exit drops any views found so far.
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

      id = R.id.fl_level_update_condition;
      // The lookup is generic, so the FlexboxLayout type comes from the variable; a view with this
      // ID but of another type throws ClassCastException here rather than giving null.
      FlexboxLayout flLevelUpdateCondition = ViewBindings.findChildViewById(rootView, id);
      if (flLevelUpdateCondition == null) {
        break missingId;
      }

      id = R.id.fl_level_xufei_condition;
      FlexboxLayout flLevelXufeiCondition = ViewBindings.findChildViewById(rootView, id);
      if (flLevelXufeiCondition == null) {
        break missingId;
      }

      id = R.id.ll_current_level;
      LinearLayout llCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLevel == null) {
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

      id = R.id.ll_update_level;
      LinearLayout llUpdateLevel = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateLevel == null) {
        break missingId;
      }

      id = R.id.ll_vip_shengji;
      LinearLayout llVipShengji = ViewBindings.findChildViewById(rootView, id);
      if (llVipShengji == null) {
        break missingId;
      }

      id = R.id.ll_vip_xufei;
      LinearLayout llVipXufei = ViewBindings.findChildViewById(rootView, id);
      if (llVipXufei == null) {
        break missingId;
      }

      id = R.id.tv_check_agreement;
      TextView tvCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_check_shengji;
      TextView tvCheckShengji = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckShengji == null) {
        break missingId;
      }

      id = R.id.tv_check_xufei;
      TextView tvCheckXufei = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckXufei == null) {
        break missingId;
      }

      id = R.id.tv_level_shengji;
      TextView tvLevelShengji = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelShengji == null) {
        break missingId;
      }

      id = R.id.tv_level_xufei;
      TextView tvLevelXufei = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelXufei == null) {
        break missingId;
      }

      id = R.id.txt_curr_enddate;
      TextView txtCurrEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrEnddate == null) {
        break missingId;
      }

      id = R.id.txt_curr_level;
      TextView txtCurrLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrLevel == null) {
        break missingId;
      }

      id = R.id.txt_last_enddate;
      TextView txtLastEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastEnddate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast then needs the root to be a
      // LinearLayout.
      return new ActivityUserDealerPayBinding((LinearLayout) rootView, btnBuy, btnReadXieyi,
          checkAlipayBox, checkWeixinBox, flLevelUpdateCondition, flLevelXufeiCondition,
          llCurrentLevel, llPayWeixin, llPayZhifubao, llUpdateLevel, llVipShengji, llVipXufei,
          tvCheckAgreement, tvCheckShengji, tvCheckXufei, tvLevelShengji, tvLevelXufei,
          txtCurrEnddate, txtCurrLevel, txtLastEnddate);
    }
    // Example: if ll_vip_xufei is missing, the eleven lookups before it succeed and the twelfth
    // breaks out with id equal to R.id.ll_vip_xufei. getResourceName turns that ID into the full
    // name for the message, and tv_check_agreement and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
