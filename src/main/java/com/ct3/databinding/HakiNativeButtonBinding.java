/*
 * Binds the haki_native_button layout, rooted at a NativeAdView, to a ConstraintLayout container
 * and four ad views: attribution, button, icon and title. inflate creates the layout and passes
 * the root to bind. bind finds each view by id and builds the binding only if all five exist;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.NativeAttribution;
import com.android.haki.ads.base.NativeButton;
import com.android.haki.ads.base.NativeIcon;
import com.android.haki.ads.base.NativeTitle;
import com.ct3.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class HakiNativeButtonBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails on container before any ad view is
   * checked.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NativeAttribution hakiAdNativeAttribution;

  @NonNull
  public final NativeButton hakiAdNativeButton;

  @NonNull
  public final NativeIcon hakiAdNativeIcon;

  @NonNull
  public final NativeTitle hakiAdNativeTitle;

  /**
   * Only stores its arguments; bind is its one caller and guarantees each is non-null.
   */
  private HakiNativeButtonBinding(@NonNull NativeAdView rootView,
      @NonNull ConstraintLayout container, @NonNull NativeAttribution hakiAdNativeAttribution,
      @NonNull NativeButton hakiAdNativeButton, @NonNull NativeIcon hakiAdNativeIcon,
      @NonNull NativeTitle hakiAdNativeTitle) {
    this.rootView = rootView;
    this.container = container;
    this.hakiAdNativeAttribution = hakiAdNativeAttribution;
    this.hakiAdNativeButton = hakiAdNativeButton;
    this.hakiAdNativeIcon = hakiAdNativeIcon;
    this.hakiAdNativeTitle = hakiAdNativeTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static HakiNativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HakiNativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.haki_native_button, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NativeAdView, and each found view must match its cast type, or
   * ClassCastException is thrown instead of the missing-view exception.
   */
  @NonNull
  public static HakiNativeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if container and attribution are present but haki_ad_native_button is missing,
      // the block breaks with id set to R.id.haki_ad_native_button.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_attribution;
      NativeAttribution hakiAdNativeAttribution = (NativeAttribution) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_attribution);
      if (hakiAdNativeAttribution == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_button;
      NativeButton hakiAdNativeButton = (NativeButton) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_button);
      if (hakiAdNativeButton == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_icon;
      NativeIcon hakiAdNativeIcon = (NativeIcon) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_icon);
      if (hakiAdNativeIcon == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_title;
      NativeTitle hakiAdNativeTitle = (NativeTitle) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_title);
      if (hakiAdNativeTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null views.
      return new HakiNativeButtonBinding((NativeAdView) rootView, container,
          hakiAdNativeAttribution, hakiAdNativeButton, hakiAdNativeIcon, hakiAdNativeTitle);
    }
    // Converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
