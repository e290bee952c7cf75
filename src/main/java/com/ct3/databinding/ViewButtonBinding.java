/*
 * Turns the view_button layout into a holder object whose final fields point at its
 * ConstraintLayout root and five named children. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and either builds the holder or throws for the first id it
 * cannot find.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class ViewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView ivAccept;

  @NonNull
  public final LottieAnimationView ivCancel;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSelected;

  private ViewButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView ivAccept, @NonNull LottieAnimationView ivCancel,
      @NonNull ImageView ivPremium, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.container = container;
    this.ivAccept = ivAccept;
    this.ivCancel = ivCancel;
    this.ivPremium = ivPremium;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build layout params for the root.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still names the view that was absent.
    // For example, with container found but iv_accept not, the message names iv_accept and the
    // last three lookups never run.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      LottieAnimationView ivAccept = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_accept);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      LottieAnimationView ivCancel = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_premium);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a view whose top element is a ConstraintLayout;
      // anything else throws ClassCastException.
      return new ViewButtonBinding((ConstraintLayout) rootView, container, ivAccept, ivCancel,
          ivPremium, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
