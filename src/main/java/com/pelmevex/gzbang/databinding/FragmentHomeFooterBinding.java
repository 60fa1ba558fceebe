/*
 * Inflates or binds a layout whose root is a LinearLayout holding one TextView found by id,
 * exposed as txtMoreNews. Both inflate methods end in bind, which throws naming txt_more_news if
 * it is absent, so an instance always has both fields set.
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

public final class FragmentHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMoreNews;

  private FragmentHomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMoreNews) {
    this.rootView = rootView;
    this.txtMoreNews = txtMoreNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the footer root, not parent.
    View root = inflater.inflate(R.layout.fragment_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_more_news;
      // If this returns null, control skips the constructor and reaches the exception; a
      // non-TextView with this id throws ClassCastException on assignment.
      TextView txtMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentHomeFooterBinding((LinearLayout) rootView, txtMoreNews);
    }
    // With one lookup, id is always txt_more_news when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
