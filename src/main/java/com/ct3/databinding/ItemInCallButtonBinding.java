/*
 * Binds the item_in_call_button layout: a ConstraintLayout root with a nested ConstraintLayout, an
 * AppCompatImageView and a TextView. Both inflate overloads pass the inflated view to bind. bind
 * looks up cvIcon, ivIcon and tvText in order. It either returns a binding holding all three or
 * throws, naming the first one missing.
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

public final class ItemInCallButtonBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from the root, found by id among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout cvIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemInCallButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_in_call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInCallButtonBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id at every step, so breaking out carries the missing id to
    // the error path. If cvIcon and ivIcon resolve but tvText does not, the message names tvText.
    missingId: {
      id = R.id.cvIcon;
      ConstraintLayout cvIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // A matching view that is not an AppCompatImageView makes this cast throw
      // ClassCastException.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemInCallButtonBinding((ConstraintLayout) rootView, cvIcon, ivIcon, tvText);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
