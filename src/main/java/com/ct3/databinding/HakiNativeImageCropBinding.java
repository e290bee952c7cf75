/*
 * Binds the haki_native_image_crop layout, rooted at a NativeAdView, to eight typed views. These
 * are the attribution, button, card, icon, media, options and title ad views plus a ShimmerLayout
 * named shimmerButtonWrapper. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks the eight views up by id in declaration order and constructs the binding only if
 * every one is found; the first missing id ends the search with a NullPointerException carrying
 * its resource name.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.NativeAttribution;
import com.android.haki.ads.base.NativeButton;
import com.android.haki.ads.base.NativeCard;
import com.android.haki.ads.base.NativeIcon;
import com.android.haki.ads.base.NativeMedia;
import com.android.haki.ads.base.NativeOptions;
import com.android.haki.ads.base.NativeTitle;
import com.android.haki.view.ShimmerLayout;
import com.ct3.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class HakiNativeImageCropBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAttribution hakiAdNativeAttribution;

  @NonNull
  public final NativeButton hakiAdNativeButton;

  @NonNull
  public final NativeCard hakiAdNativeCard;

  @NonNull
  public final NativeIcon hakiAdNativeIcon;

  @NonNull
  public final NativeMedia hakiAdNativeMedia;

  @NonNull
  public final NativeOptions hakiAdNativeOptions;

  @NonNull
  public final NativeTitle hakiAdNativeTitle;

  /**
   * Its id, shimmerButtonWrapper, is camelCase while the ad view ids are snake_case; renaming
   * either in the layout means updating its lookup in bind.
   */
  @NonNull
  public final ShimmerLayout shimmerButtonWrapper;

  /**
   * Private and unchecked; bind is the only caller and passes nine non-null views, including the
   * root.
   */
  private HakiNativeImageCropBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAttribution hakiAdNativeAttribution, @NonNull NativeButton hakiAdNativeButton,
      @NonNull NativeCard hakiAdNativeCard, @NonNull NativeIcon hakiAdNativeIcon,
      @NonNull NativeMedia hakiAdNativeMedia, @NonNull NativeOptions hakiAdNativeOptions,
      @NonNull NativeTitle hakiAdNativeTitle, @NonNull ShimmerLayout shimmerButtonWrapper) {
    this.rootView = rootView;
    this.hakiAdNativeAttribution = hakiAdNativeAttribution;
    this.hakiAdNativeButton = hakiAdNativeButton;
    this.hakiAdNativeCard = hakiAdNativeCard;
    this.hakiAdNativeIcon = hakiAdNativeIcon;
    this.hakiAdNativeMedia = hakiAdNativeMedia;
    this.hakiAdNativeOptions = hakiAdNativeOptions;
    this.hakiAdNativeTitle = hakiAdNativeTitle;
    this.shimmerButtonWrapper = shimmerButtonWrapper;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static HakiNativeImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HakiNativeImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching, when asked, happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.haki_native_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NativeAdView with all eight ids beneath it; a matching id on a view of
   * another class throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static HakiNativeImageCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.haki_ad_native_card;
      NativeCard hakiAdNativeCard = (NativeCard) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_card);
      if (hakiAdNativeCard == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_icon;
      NativeIcon hakiAdNativeIcon = (NativeIcon) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_icon);
      if (hakiAdNativeIcon == null) {
        break missingId;
      }

      // Media and options are checked after icon and before title, so a layout missing both media
      // and title reports haki_ad_native_media.
      id = R.id.haki_ad_native_media;
      NativeMedia hakiAdNativeMedia = (NativeMedia) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_media);
      if (hakiAdNativeMedia == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_options;
      NativeOptions hakiAdNativeOptions = (NativeOptions) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_options);
      if (hakiAdNativeOptions == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_title;
      NativeTitle hakiAdNativeTitle = (NativeTitle) ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_title);
      if (hakiAdNativeTitle == null) {
        break missingId;
      }

      // Last check, so its absence is reported only after all seven ad views were found.
      id = R.id.shimmerButtonWrapper;
      ShimmerLayout shimmerButtonWrapper = (ShimmerLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerButtonWrapper);
      if (shimmerButtonWrapper == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to NativeAdView here.
      return new HakiNativeImageCropBinding((NativeAdView) rootView, hakiAdNativeAttribution,
          hakiAdNativeButton, hakiAdNativeCard, hakiAdNativeIcon, hakiAdNativeMedia,
          hakiAdNativeOptions, hakiAdNativeTitle, shimmerButtonWrapper);
    }
    // id names the first view in the sequence that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
