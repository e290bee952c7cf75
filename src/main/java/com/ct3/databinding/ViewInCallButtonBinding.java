/*
 * Binds the view_in_call_button layout: a ConstraintLayout root holding cv_icon (another
 * ConstraintLayout), an AppCompat image view and a text view. inflate and bind share one path, and
 * bind refuses to build the holder until all three children are found, throwing for the first one
 * that is not.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class ViewInCallButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ViewInCallButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither parents nor attaches the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root parent-derived layout params. The addView
    // below performs the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_in_call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInCallButtonBinding bind(@NonNull View rootView) {
    int id;
    // With cv_icon present but iv_icon absent, id already holds iv_icon when the block breaks, so
    // the exception names iv_icon and tv_text is never searched.
    missingId: {
      id = R.id.cv_icon;
      ConstraintLayout cvIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_icon);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new ViewInCallButtonBinding((ConstraintLayout) rootView, cvIcon, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
