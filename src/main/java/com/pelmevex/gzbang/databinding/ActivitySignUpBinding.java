/*
 * Gives typed, final references to the views of the sign-up layout so callers skip repeated
 * lookups by ID. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * eight required children in a fixed order and only then calls the private constructor, so a
 * returned instance never holds an unfilled field. The first absent child ends binding with a
 * NullPointerException naming its ID.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendCode;

  /**
   * A TextView, not a CheckBox, so it holds no checked state of its own.
   */
  @NonNull
  public final TextView checkboxAgreement;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtUserPolicy;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLogin, @NonNull TextView btnSendCode,
      @NonNull TextView checkboxAgreement, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtUserPolicy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.checkboxAgreement = checkboxAgreement;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtUserPolicy = txtUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because with attachToRoot false LayoutInflater returns the inflated root
    // rather than parent, and bind needs that root; parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      TextView checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_user_policy;
      TextView txtUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPolicy == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnClose, btnLogin, btnSendCode,
          checkboxAgreement, editCode, editPhone, txtPrivacyPolicy, txtUserPolicy);
    }
    // Example: with btn_login absent, btn_close is found and the next lookup breaks out, so id
    // still equals R.id.btn_login and the message ends with its full resource name, of the form
    // package:id/btn_login. Later views such as edit_phone are never checked, so only the first
    // gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
