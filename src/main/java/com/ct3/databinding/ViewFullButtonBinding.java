/*
 * Binds the view_full_button layout, a ConstraintLayout root containing nine required children:
 * two nested ConstraintLayouts, two Lottie animation views, a shaped avatar image, two image views
 * and two text views. inflate produces the tree and passes it to bind, which resolves every child
 * by id in the order the fields are declared. bind either returns a holder whose fields are all
 * non-null or throws for the first absent id. Callers read the views through the public fields
 * after binding.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewFullButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView ivAccept;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LottieAnimationView ivCancel;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvPhone;

  private ViewFullButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView ivAccept, @NonNull ShapeableImageView ivAvatar,
      @NonNull LottieAnimationView ivCancel, @NonNull ImageView ivPremium,
      @NonNull ImageView ivSelected, @NonNull TextView tvCaller, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.container = container;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivPremium = ivPremium;
    this.ivSelected = ivSelected;
    this.tvCaller = tvCaller;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. attachToParent true then
    // adds the root through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_full_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, then breaks out on null, so at most nine lookups run and id
    // ends at the first failure. For example, if iv_avatar is absent, the four ids after it are
    // never searched and the message names iv_avatar.
    missingId: {
      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.avatar_container);
      if (avatarContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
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

      id = R.id.tv_caller;
      TextView tvCaller = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_caller);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast requires the bound view itself to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all nine children were found.
      return new ViewFullButtonBinding((ConstraintLayout) rootView, avatarContainer, container,
          ivAccept, ivAvatar, ivCancel, ivPremium, ivSelected, tvCaller, tvPhone);
    }
    // getResourceName converts the stored numeric id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
