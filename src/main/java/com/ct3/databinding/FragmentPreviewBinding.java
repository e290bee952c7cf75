/*
 * Wraps one inflated fragment_preview layout: the binding holds its ConstraintLayout root and
 * thirty-one required child views in public final fields. Both inflate overloads end in bind. bind
 * looks up each child by id and either returns a fully populated binding or throws, naming the
 * first id it could not find. The binding keeps only these view references and no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.Carousel;
import com.airbnb.lottie.LottieAnimationView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so an instance exists only after bind has found every required view,
 * and no public field of a returned binding is null.
 */
public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, already cast to ConstraintLayout in bind; it is returned by
   * getRoot and not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final HakiAdView adsContainerTop;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final ConstraintLayout cvSwipeUp;

  @NonNull
  public final ImageView icArrowLess;

  @NonNull
  public final ImageView icArrowMore;

  @NonNull
  public final ImageView icAvatar;

  @NonNull
  public final LottieAnimationView ivAccept;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LottieAnimationView ivLoadingVideo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LottieAnimationView ivReject;

  @NonNull
  public final ImageView ivRingtone;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivWatchAds;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llToolMore;

  @NonNull
  public final ViewPager2 pageTheme;

  @NonNull
  public final Carousel rvButtons;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSwipeUp;

  /**
   * Only copies references, because all null checks happen in bind beforehand. The parameter order
   * must match the single call in bind: many neighbours share a type (ivAccept and ivReject are
   * both LottieAnimationView, and most icons are ImageView), so a swap would still compile.
   */
  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull HakiAdView adsContainerTop,
      @NonNull ConstraintLayout avatarContainer, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout containerPhone, @NonNull ConstraintLayout cvSwipeUp,
      @NonNull ImageView icArrowLess, @NonNull ImageView icArrowMore,
      @NonNull ImageView icAvatar, @NonNull LottieAnimationView ivAccept,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivExpand, @NonNull ImageView ivFlash,
      @NonNull LottieAnimationView ivLoadingVideo, @NonNull ImageView ivPhone,
      @NonNull LottieAnimationView ivReject, @NonNull ImageView ivRingtone,
      @NonNull ImageView ivSound, @NonNull ImageView ivWatchAds, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llTool, @NonNull LinearLayout llToolMore,
      @NonNull ViewPager2 pageTheme, @NonNull Carousel rvButtons, @NonNull LinearLayout topBar,
      @NonNull AppCompatTextView tvApply, @NonNull TextView tvCaller, @NonNull TextView tvPhone,
      @NonNull TextView tvSwipeUp) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.avatarContainer = avatarContainer;
    this.clContent = clContent;
    this.containerPhone = containerPhone;
    this.cvSwipeUp = cvSwipeUp;
    this.icArrowLess = icArrowLess;
    this.icArrowMore = icArrowMore;
    this.icAvatar = icAvatar;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivExpand = ivExpand;
    this.ivFlash = ivFlash;
    this.ivLoadingVideo = ivLoadingVideo;
    this.ivPhone = ivPhone;
    this.ivReject = ivReject;
    this.ivRingtone = ivRingtone;
    this.ivSound = ivSound;
    this.ivWatchAds = ivWatchAds;
    this.llApply = llApply;
    this.llTool = llTool;
    this.llToolMore = llToolMore;
    this.pageTheme = pageTheme;
    this.rvButtons = rvButtons;
    this.topBar = topBar;
    this.tvApply = tvApply;
    this.tvCaller = tvCaller;
    this.tvPhone = tvPhone;
    this.tvSwipeUp = tvSwipeUp;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller attaches the view to a container that supplies them.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false because LayoutInflater would otherwise return the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but rootView must be a ConstraintLayout whose
   * descendants carry every id checked below, otherwise this method throws.
   */
  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Java's definite-assignment rule accepts reading id after this block only because every break
    // follows an assignment to it. The checks run in field order, so when several ids are absent,
    // only the earliest one listed here is reported.
    missingId: {
      id = R.id.adsContainerBottom;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // The result is cast to the declared type, so a view of another class carrying this id fails
      // with ClassCastException rather than a break.
      HakiAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.adsContainerTop;
      HakiAdView adsContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerTop == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.containerPhone;
      ConstraintLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      // Worked case: if cvSwipeUp and tvSwipeUp were both absent, the checks would stop here with
      // id = R.id.cvSwipeUp. tvSwipeUp would never be looked up, and the error would name only
      // cvSwipeUp.
      id = R.id.cvSwipeUp;
      ConstraintLayout cvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (cvSwipeUp == null) {
        break missingId;
      }

      id = R.id.ic_arrow_less;
      ImageView icArrowLess = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLess == null) {
        break missingId;
      }

      id = R.id.ic_arrow_more;
      ImageView icArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (icArrowMore == null) {
        break missingId;
      }

      id = R.id.ic_avatar;
      ImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_loading_video;
      LottieAnimationView ivLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingVideo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      LottieAnimationView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_ringtone;
      ImageView ivRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtone == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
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

      id = R.id.llTool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.llToolMore;
      LinearLayout llToolMore = ViewBindings.findChildViewById(rootView, id);
      if (llToolMore == null) {
        break missingId;
      }

      id = R.id.pageTheme;
      ViewPager2 pageTheme = ViewBindings.findChildViewById(rootView, id);
      if (pageTheme == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      Carousel rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSwipeUp;
      TextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed; the cast still throws ClassCastException
      // if rootView is some other view type.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, adsContainerBottom,
          adsContainerTop, avatarContainer, clContent, containerPhone, cvSwipeUp, icArrowLess,
          icArrowMore, icAvatar, ivAccept, ivAvatar, ivBack, ivBackground, ivExpand, ivFlash,
          ivLoadingVideo, ivPhone, ivReject, ivRingtone, ivSound, ivWatchAds, llApply, llTool,
          llToolMore, pageTheme, rvButtons, topBar, tvApply, tvCaller, tvPhone, tvSwipeUp);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // ending in id/iv_flash, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a partially filled binding, so there is no partial
    // result to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
