/*
 * Wraps the fragment_preview_full layout: the binding holds its ConstraintLayout root and thirteen
 * required child views, including a MediaView from com.ct3.views. Both inflate overloads finish in
 * bind, which checks each id in turn and throws naming the first absent one. A returned binding
 * therefore has no null field.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ct3.R;
import com.ct3.views.MediaView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final LottieAnimationView ivAccept;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView ivLoadingVideo;

  @NonNull
  public final LottieAnimationView ivReject;

  @NonNull
  public final ImageView ivWatchAds;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Stores references only. The parameter order has to match the call in bind: ivAccept,
   * ivLoadingVideo and ivReject share one type, and ivImage and ivWatchAds share another, so a
   * swap would compile unnoticed.
   */
  private FragmentPreviewFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer, @NonNull MaterialCardView cvBack,
      @NonNull LottieAnimationView ivAccept, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull LottieAnimationView ivLoadingVideo,
      @NonNull LottieAnimationView ivReject, @NonNull ImageView ivWatchAds,
      @NonNull LinearLayout llApply, @NonNull MediaView mediaView,
      @NonNull AppCompatTextView tvApply, @NonNull TextView tvCaller,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.cvBack = cvBack;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivLoadingVideo = ivLoadingVideo;
    this.ivReject = ivReject;
    this.ivWatchAds = ivWatchAds;
    this.llApply = llApply;
    this.mediaView = mediaView;
    this.tvApply = tvApply;
    this.tvCaller = tvCaller;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its XML layout_ attributes until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentPreviewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind; parent
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_preview_full, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; the root is attached
    // before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewFullBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Every break follows an assignment to id, so id is definitely assigned when it is read after
    // the block. If several ids are absent, only the first in this order is reported.
    missingId: {
      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.cvBack;
      // cvBack is looked up as a MaterialCardView; a view of another class with this id makes the
      // assignment throw ClassCastException instead of breaking out.
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      LottieAnimationView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_loading_video;
      LottieAnimationView ivLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      LottieAnimationView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_watch_ads;
      ImageView ivWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAds == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_caller;
      TextView tvCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type fails here even after
      // every lookup has succeeded.
      return new FragmentPreviewFullBinding((ConstraintLayout) rootView, avatarContainer, cvBack,
          ivAccept, ivAvatar, ivImage, ivLoadingVideo, ivReject, ivWatchAds, llApply, mediaView,
          tvApply, tvCaller, tvPhoneNumber);
    }
    // Converts the int id to its package:type/entry resource name so the message is readable; an
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
