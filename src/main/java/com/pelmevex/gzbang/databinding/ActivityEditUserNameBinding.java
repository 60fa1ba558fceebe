/*
 * Binds the edit user name layout: a LinearLayout root holding an AppCompatEditText for the name
 * and a confirm text view. Each inflate method inflates the layout and calls bind. bind looks up
 * edit_user_name and then txt_ensure, returning both or throwing and naming the first one missing.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;

public final class ActivityEditUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit field itself; the binding keeps a reference to it, not its text.
   */
  @NonNull
  public final AppCompatEditText editUserName;

  @NonNull
  public final TextView txtEnsure;

  private ActivityEditUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editUserName, @NonNull TextView txtEnsure) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.txtEnsure = txtEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned for bind; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_user_name, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: if edit_user_name is missing, txt_ensure is never looked up
    // and id stays at R.id.edit_user_name.
    missingId: {
      id = R.id.edit_user_name;
      AppCompatEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.txt_ensure;
      TextView txtEnsure = ViewBindings.findChildViewById(rootView, id);
      if (txtEnsure == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityEditUserNameBinding((LinearLayout) rootView, editUserName, txtEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
