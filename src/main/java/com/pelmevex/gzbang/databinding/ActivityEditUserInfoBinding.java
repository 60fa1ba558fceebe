/*
 * Binds the user info editing layout: a LinearLayout root with an avatar image, five LinearLayout
 * rows for avatar, birthday, phone number, sex and user name, and six text views. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up the twelve children in a
 * fixed order and stops at the first one it cannot find. The result holds only final references to
 * those views, so it reads and changes the live views, not copies of their content.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is avatarView, in camel case, while every other child id here uses snake case; renaming
   * it in the layout changes the R.id name used in bind.
   */
  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * The row views are bound separately from the text views they hold, so a row and its text are
   * two different fields.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtLougout;

  @NonNull
  public final TextView txtPhoneNum;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtSignOut;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llPhoneNum,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llUserName, @NonNull TextView txtBirthday,
      @NonNull TextView txtLougout, @NonNull TextView txtPhoneNum, @NonNull TextView txtSex,
      @NonNull TextView txtSignOut, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llPhoneNum = llPhoneNum;
    this.llSex = llSex;
    this.llUserName = llUserName;
    this.txtBirthday = txtBirthday;
    this.txtLougout = txtLougout;
    this.txtPhoneNum = txtPhoneNum;
    this.txtSex = txtSex;
    this.txtSignOut = txtSignOut;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run top to bottom. If every row is present but txt_sex is absent, the block is left
    // at that step with id holding R.id.txt_sex, so txt_sign_out and user_name are never searched
    // and the message names txt_sex.
    missingId: {
      id = R.id.avatarView;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_lougout;
      TextView txtLougout = ViewBindings.findChildViewById(rootView, id);
      if (txtLougout == null) {
        break missingId;
      }

      id = R.id.txt_phone_num;
      TextView txtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNum == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      TextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txt_sign_out;
      TextView txtSignOut = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOut == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, avatarView, llAvatar,
          llBirthday, llPhoneNum, llSex, llUserName, txtBirthday, txtLougout, txtPhoneNum, txtSex,
          txtSignOut, userName);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
