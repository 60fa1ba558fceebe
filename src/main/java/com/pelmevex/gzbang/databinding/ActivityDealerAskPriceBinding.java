/*
 * Gives typed access to the eleven views of activity_dealer_ask_price: five LinearLayout rows,
 * four TextViews and two EditTexts for user input. inflate creates the view tree without attaching
 * it, optionally adds it to a parent, then calls bind. bind is the only caller of the private
 * constructor. It searches for each id in declaration order and either returns a complete holder
 * or throws, so a holder never has a null field.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityDealerAskPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llProductType;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Despite the tv prefix this is an EditText, so the user name can be typed and read back with
   * getText.
   */
  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final EditText txtPhoneNum;

  /**
   * Receives views already checked for null by bind, the only place that calls it.
   */
  private ActivityDealerAskPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llPhoneNum,
      @NonNull LinearLayout llProductType, @NonNull LinearLayout llSeries,
      @NonNull LinearLayout llUserName, @NonNull TextView tvModel, @NonNull TextView tvProductType,
      @NonNull TextView tvSeries, @NonNull TextView tvSubmit, @NonNull EditText tvUserName,
      @NonNull EditText txtPhoneNum) {
    this.rootView = rootView;
    this.llModel = llModel;
    this.llPhoneNum = llPhoneNum;
    this.llProductType = llProductType;
    this.llSeries = llSeries;
    this.llUserName = llUserName;
    this.tvModel = tvModel;
    this.tvProductType = tvProductType;
    this.tvSeries = tvSeries;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
    this.txtPhoneNum = txtPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerAskPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer_ask_price, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerAskPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id names the first missing view.
    // If ll_series and tv_submit are both missing, the message reports ll_series because it is
    // searched first.
    missingId: {
      id = R.id.ll_model;
      // findChildViewById searches below rootView, so these views may sit at any depth inside the
      // layout.
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_product_type;
      LinearLayout llProductType = ViewBindings.findChildViewById(rootView, id);
      if (llProductType == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The result is assigned to an EditText, so a view with this id of another type would throw
      // ClassCastException here.
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_phone_num;
      EditText txtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must be the layout's top element.
      return new ActivityDealerAskPriceBinding((LinearLayout) rootView, llModel, llPhoneNum,
          llProductType, llSeries, llUserName, tvModel, tvProductType, tvSeries, tvSubmit,
          tvUserName, txtPhoneNum);
    }
    // Reached only through a break. getResourceName converts the numeric id so the message shows a
    // readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
