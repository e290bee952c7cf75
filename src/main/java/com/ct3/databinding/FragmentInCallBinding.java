/*
 * Binds the in-call screen layout to typed final fields so callers reach its views without
 * repeated lookups. An instance is built only by bind, either on a view tree that is already
 * inflated or through inflate, which inflates the layout and then calls bind. bind looks up ten
 * required child views by id in a fixed order and stops at the first one that is absent, so any
 * binding that is returned holds a non-null reference for every field. The root view is kept
 * private and is reached through getRoot.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view, so a binding cannot be re-pointed after bind builds
 * it.
 */
public final class FragmentInCallBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is never looked up by id, so it is not
   * among the checked ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView ivAccept;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LottieAnimationView ivReject;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final EpoxyRecyclerView rvInCallButton;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private so that the null checks in bind are the only way to get an instance.
   */
  private FragmentInCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer, @NonNull ImageView imageView,
      @NonNull LottieAnimationView ivAccept, @NonNull ShapeableImageView ivAvatar,
      @NonNull LottieAnimationView ivReject, @NonNull FrameLayout mediaViewContainer,
      @NonNull EpoxyRecyclerView rvInCallButton, @NonNull TextView tvCaller,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.imageView = imageView;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivReject = ivReject;
    this.mediaViewContainer = mediaViewContainer;
    this.rvInCallButton = rvInCallButton;
    this.tvCaller = tvCaller;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; passing parent still lets
    // the inflater build layout params suited to it, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_in_call, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before the lookups, and the lookups do not depend on that.
    return bind(root);
  }

  /**
   * Resolves children of rootView with ViewBindings.findChildViewById, which searches its
   * descendants, in the order avatar_container, image_view, iv_accept, iv_avatar, iv_reject,
   * media_view_container, rv_in_call_button, tv_caller, tv_phone_number, tv_timer.
   */
  @NonNull
  public static FragmentInCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // Example: if avatar_container is found but image_view is not, the break leaves id equal to
      // R.id.image_view, and the eight later lookups never run.
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      LottieAnimationView ivAccept = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      LottieAnimationView ivReject = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_in_call_button;
      EpoxyRecyclerView rvInCallButton = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInCallButton == null) {
        break missingId;
      }

      id = R.id.tv_caller;
      TextView tvCaller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new FragmentInCallBinding((ConstraintLayout) rootView, avatarContainer, imageView,
          ivAccept, ivAvatar, ivReject, mediaViewContainer, rvInCallButton, tvCaller,
          tvPhoneNumber, tvTimer);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
