/*
 * Binds the fragment_success layout to typed fields, so callers reach its 23 child views without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind, and
 * callers that already hold an inflated root can call bind directly. bind looks each view up by id
 * in a fixed order and builds the binding only when every one is present. The first absent id
 * stops the search and is reported in a NullPointerException. All fields are final and set once by
 * the private constructor, so a binding never changes after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.lottie.LottieAnimationView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuccessBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the same view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and, after bind succeeds, refers to the view found under the
   * root by the id of the same name.
   */
  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ConstraintLayout flWallpaper;

  @NonNull
  public final LottieAnimationView ivAccept;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LottieAnimationView ivReject;

  @NonNull
  public final ShapeableImageView ivWallpaper;

  @NonNull
  public final LinearLayout llAppShare;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llReadyToShare;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * Declared as an Epoxy Carousel, so the view with id rvPopular in the layout must be that type
   * or its cast in bind throws ClassCastException.
   */
  @NonNull
  public final Carousel rvPopular;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSetWallpaperSuccessfully;

  @NonNull
  public final TextView tvTrending;

  /**
   * Private, so instances come only from bind; it stores the arguments without checking them and
   * relies on bind to pass only non-null views.
   */
  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull ConstraintLayout avatarContainer,
      @NonNull ImageView blurView, @NonNull ConstraintLayout flWallpaper,
      @NonNull LottieAnimationView ivAccept, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivHome, @NonNull LottieAnimationView ivReject,
      @NonNull ShapeableImageView ivWallpaper, @NonNull LinearLayout llAppShare,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llInstagram,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llReadyToShare,
      @NonNull LinearLayout llTiktok, @NonNull LinearLayout llTopBar,
      @NonNull LinearLayout llWhatsapp, @NonNull Carousel rvPopular, @NonNull TextView tvApply,
      @NonNull TextView tvCongratulations, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSetWallpaperSuccessfully, @NonNull TextView tvTrending) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.avatarContainer = avatarContainer;
    this.blurView = blurView;
    this.flWallpaper = flWallpaper;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivHome = ivHome;
    this.ivReject = ivReject;
    this.ivWallpaper = ivWallpaper;
    this.llAppShare = llAppShare;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMore = llMore;
    this.llReadyToShare = llReadyToShare;
    this.llTiktok = llTiktok;
    this.llTopBar = llTopBar;
    this.llWhatsapp = llWhatsapp;
    this.rvPopular = rvPopular;
    this.tvApply = tvApply;
    this.tvCongratulations = tvCongratulations;
    this.tvSeeAll = tvSeeAll;
    this.tvSetWallpaperSuccessfully = tvSetWallpaperSuccessfully;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, so the binding and the view hierarchy share one
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from and the root's
    // layout_ attributes are not applied; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params and the
    // returned view is the layout root rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all 23 ids below it; a view found under one of
   * these ids but of another class makes its cast throw ClassCastException rather than take the
   * missing-view path.
   */
  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was just not
      // found; because checks run in this order, the earliest missing view in the sequence is the
      // one reported.
      id = R.id.adsContainerBottom;
      // findChildViewById searches beneath rootView and returns null when nothing has the id,
      // which is the case that breaks out.
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, R.id.adsContainerBottom);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      ConstraintLayout avatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.avatarContainer);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.blurView;
      ImageView blurView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.blurView);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.flWallpaper;
      ConstraintLayout flWallpaper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.flWallpaper);
      if (flWallpaper == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      LottieAnimationView ivAccept = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivAccept);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHome);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivReject;
      LottieAnimationView ivReject = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivReject);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ShapeableImageView ivWallpaper = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivWallpaper);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.llAppShare;
      LinearLayout llAppShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAppShare);
      if (llAppShare == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      LinearLayout llFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFacebook);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llInstagram;
      LinearLayout llInstagram = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llInstagram);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMore);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llReadyToShare;
      LinearLayout llReadyToShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llReadyToShare);
      if (llReadyToShare == null) {
        break missingId;
      }

      id = R.id.llTiktok;
      LinearLayout llTiktok = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTiktok);
      if (llTiktok == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTopBar);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llWhatsapp);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.rvPopular;
      Carousel rvPopular = (Carousel) ViewBindings.findChildViewById(rootView, R.id.rvPopular);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvApply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCongratulations);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeeAll);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaperSuccessfully;
      TextView tvSetWallpaperSuccessfully = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSetWallpaperSuccessfully);
      if (tvSetWallpaperSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      TextView tvTrending = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTrending);
      if (tvTrending == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root itself is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException at this point.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, adsContainerBottom,
          avatarContainer, blurView, flWallpaper, ivAccept, ivAvatar, ivHome, ivReject, ivWallpaper,
          llAppShare, llFacebook, llInstagram, llMore, llReadyToShare, llTiktok, llTopBar,
          llWhatsapp, rvPopular, tvApply, tvCongratulations, tvSeeAll, tvSetWallpaperSuccessfully,
          tvTrending);
    }
    // Example: if adsContainerBottom is found but avatarContainer is not, id holds
    // R.id.avatarContainer, and getResourceName turns it into a package:id/avatarContainer name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
