/*
 * Binds one avatar choice item, whose root is a SquareLinearLayout and whose single child is a
 * CircleImageView. Inflation and direct binding both end in bind. bind returns the binding when
 * img_avatar is found and otherwise throws, naming that id.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.components.CircleImageView;
import com.mb.hylibrary.components.SquareLinearLayout;

public final class ActivityEditAvatarItemBinding implements ViewBinding {
  /**
   * Typed as SquareLinearLayout, so getRoot returns that type, not a plain View.
   */
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  private ActivityEditAvatarItemBinding(@NonNull SquareLinearLayout rootView,
      @NonNull CircleImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attachToRoot is false; attaching is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_avatar_item, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAvatarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so any failure names img_avatar, and the message ends in id/img_avatar.
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a SquareLinearLayout.
      return new ActivityEditAvatarItemBinding((SquareLinearLayout) rootView, imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
