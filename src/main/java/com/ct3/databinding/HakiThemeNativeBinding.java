/*
 * Wraps the haki_theme_native layout, whose NativeAdView root must contain seven child views:
 * attribution, button, card, icon, media, options and title, with no body view looked up. inflate
 * creates the view tree and passes its root to bind. bind resolves the children in that order and
 * throws on the first absent one; otherwise it builds the binding through the private constructor.
 * The binding only stores references, so the views stay owned by whatever hierarchy holds the
 * root.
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
import com.ct3.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class HakiThemeNativeBinding implements ViewBinding {
  /**
   * Stored as NativeAdView because bind casts its argument to that type before constructing.
   */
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
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private HakiThemeNativeBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAttribution hakiAdNativeAttribution, @NonNull NativeButton hakiAdNativeButton,
      @NonNull NativeCard hakiAdNativeCard, @NonNull NativeIcon hakiAdNativeIcon,
      @NonNull NativeMedia hakiAdNativeMedia, @NonNull NativeOptions hakiAdNativeOptions,
      @NonNull NativeTitle hakiAdNativeTitle) {
    this.rootView = rootView;
    this.hakiAdNativeAttribution = hakiAdNativeAttribution;
    this.hakiAdNativeButton = hakiAdNativeButton;
    this.hakiAdNativeCard = hakiAdNativeCard;
    this.hakiAdNativeIcon = hakiAdNativeIcon;
    this.hakiAdNativeMedia = hakiAdNativeMedia;
    this.hakiAdNativeOptions = hakiAdNativeOptions;
    this.hakiAdNativeTitle = hakiAdNativeTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root; it matches passing a null parent and false.
   */
  @NonNull
  public static HakiThemeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HakiThemeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: with true, inflate would
    // return parent instead of the inflated view, and bind would then inspect the wrong view.
    View root = inflater.inflate(R.layout.haki_theme_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static HakiThemeNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.haki_ad_native_attribution;
      NativeAttribution hakiAdNativeAttribution = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_attribution);
      if (hakiAdNativeAttribution == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_button;
      NativeButton hakiAdNativeButton = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_button);
      if (hakiAdNativeButton == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_card;
      NativeCard hakiAdNativeCard = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_card);
      if (hakiAdNativeCard == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_icon;
      NativeIcon hakiAdNativeIcon = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_icon);
      if (hakiAdNativeIcon == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_media;
      NativeMedia hakiAdNativeMedia = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_media);
      if (hakiAdNativeMedia == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_options;
      NativeOptions hakiAdNativeOptions = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_options);
      if (hakiAdNativeOptions == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_title;
      NativeTitle hakiAdNativeTitle = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_title);
      if (hakiAdNativeTitle == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException here, after every child lookup
      // has passed.
      return new HakiThemeNativeBinding((NativeAdView) rootView, hakiAdNativeAttribution,
          hakiAdNativeButton, hakiAdNativeCard, hakiAdNativeIcon, hakiAdNativeMedia,
          hakiAdNativeOptions, hakiAdNativeTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, such as one
    // ending in id/haki_ad_native_media when only the media view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
