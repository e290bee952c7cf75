/*
 * Binds the finish screen's layout: a ConstraintLayout root holding an ad view, avatar and action
 * images, two linear layouts, and text views for name, number, call state, start time, duration
 * and a today label. Every path runs the same way: inflate builds the tree unattached, adds it to
 * a parent if asked, then bind resolves all eighteen children in declaration order and passes them
 * to the private constructor. Any absent child stops binding with an exception naming that child's
 * id, so a binding that is returned holds a non-null reference in every field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFinishBinding implements ViewBinding {
  /**
   * Typed as a plain ConstraintLayout rather than an inset-aware root, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HakiAdView adView;

  @NonNull
  public final ShapeableImageView ivAddContact;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Field names follow the layout ids with underscores turned to camel case: ivBack comes from
   * iv_back, ivHome from iv_home, llButton from ll_button and llCallInfo from ll_call_info, so
   * renaming an id changes the field name.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCallType;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final ShapeableImageView ivMessage;

  @NonNull
  public final ShapeableImageView ivVideoCall;

  @NonNull
  public final ShapeableImageView ivVoiceCall;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCallInfo;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallStartTime;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvToday;

  /**
   * Arguments arrive in the order bind finds them; with five ShapeableImageView, three
   * AppCompatImageView and six TextView parameters, swapping two of the same type still compiles
   * but binds the wrong views.
   */
  private FragmentFinishBinding(@NonNull ConstraintLayout rootView, @NonNull HakiAdView adView,
      @NonNull ShapeableImageView ivAddContact, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivCallType, @NonNull AppCompatImageView ivHome,
      @NonNull ShapeableImageView ivMessage, @NonNull ShapeableImageView ivVideoCall,
      @NonNull ShapeableImageView ivVoiceCall, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llCallInfo, @NonNull TextView tvCallDuration,
      @NonNull TextView tvCallStartTime, @NonNull TextView tvCallState, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivAddContact = ivAddContact;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCallType = ivCallType;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivVideoCall = ivVideoCall;
    this.ivVoiceCall = ivVoiceCall;
    this.llButton = llButton;
    this.llCallInfo = llCallInfo;
    this.tvCallDuration = tvCallDuration;
    this.tvCallStartTime = tvCallStartTime;
    this.tvCallState = tvCallState;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root takes its layout params from it; attach stays false so the
    // call returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, from adView to tvToday, so when several children are missing
      // only the first in that order is named.
      id = R.id.adView;
      HakiAdView adView = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivAddContact;
      ShapeableImageView ivAddContact =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddContact == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // This cast must match the element's class in fragment_finish; a view of another class under
      // iv_back throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCallType;
      AppCompatImageView ivCallType =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ShapeableImageView ivMessage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ShapeableImageView ivVideoCall =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.ivVoiceCall;
      ShapeableImageView ivVoiceCall =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCall == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_call_info;
      LinearLayout llCallInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCallInfo == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallStartTime;
      TextView tvCallStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallStartTime == null) {
        break missingId;
      }

      id = R.id.tvCallState;
      TextView tvCallState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast needs the layout's top
      // element to be a ConstraintLayout or a subclass of it.
      return new FragmentFinishBinding((ConstraintLayout) rootView, adView, ivAddContact, ivAvatar,
          ivBack, ivBg, ivCallType, ivHome, ivMessage, ivVideoCall, ivVoiceCall, llButton,
          llCallInfo, tvCallDuration, tvCallStartTime, tvCallState, tvName, tvPhoneNumber, tvToday
          );
    }
    // id still holds the failing child's id here; for example, if tvCallState alone is missing,
    // the message ends in id/tvCallState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
