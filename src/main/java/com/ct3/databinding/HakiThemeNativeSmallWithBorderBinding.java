/*
 * Holds typed references into the haki_theme_native_small_with_border layout: a NativeAdView root
 * with attribution, body, button, card, icon and title children. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds the six children in order and constructs the
 * binding only if none is missing. A missing child or a root of another type ends in an exception,
 * so callers either get a full binding or none.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.NativeAttribution;
import com.android.haki.ads.base.NativeBody;
import com.android.haki.ads.base.NativeButton;
import com.android.haki.ads.base.NativeCard;
import com.android.haki.ads.base.NativeIcon;
import com.android.haki.ads.base.NativeTitle;
import com.ct3.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class HakiThemeNativeSmallWithBorderBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAttribution hakiAdNativeAttribution;

  @NonNull
  public final NativeBody hakiAdNativeBody;

  @NonNull
  public final NativeButton hakiAdNativeButton;

  @NonNull
  public final NativeCard hakiAdNativeCard;

  @NonNull
  public final NativeIcon hakiAdNativeIcon;

  @NonNull
  public final NativeTitle hakiAdNativeTitle;

  /**
   * The constructor does no checks of its own; it depends on bind having found each view.
   */
  private HakiThemeNativeSmallWithBorderBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAttribution hakiAdNativeAttribution, @NonNull NativeBody hakiAdNativeBody,
      @NonNull NativeButton hakiAdNativeButton, @NonNull NativeCard hakiAdNativeCard,
      @NonNull NativeIcon hakiAdNativeIcon, @NonNull NativeTitle hakiAdNativeTitle) {
    this.rootView = rootView;
    this.hakiAdNativeAttribution = hakiAdNativeAttribution;
    this.hakiAdNativeBody = hakiAdNativeBody;
    this.hakiAdNativeButton = hakiAdNativeButton;
    this.hakiAdNativeCard = hakiAdNativeCard;
    this.hakiAdNativeIcon = hakiAdNativeIcon;
    this.hakiAdNativeTitle = hakiAdNativeTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Produces a root that is not attached to any parent.
   */
  @NonNull
  public static HakiThemeNativeSmallWithBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HakiThemeNativeSmallWithBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attachment is handled by addView, so inflate
    // returns the new root rather than parent.
    View root = inflater.inflate(R.layout.haki_theme_native_small_with_border, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, the root already added to parent remains there.
    return bind(root);
  }

  @NonNull
  public static HakiThemeNativeSmallWithBorderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Control reaches the throw below only through one of these breaks, with id set to the id of
    // the lookup that failed.
    missingId: {
      id = R.id.haki_ad_native_attribution;
      NativeAttribution hakiAdNativeAttribution = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_attribution);
      if (hakiAdNativeAttribution == null) {
        break missingId;
      }

      id = R.id.haki_ad_native_body;
      NativeBody hakiAdNativeBody = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_body);
      if (hakiAdNativeBody == null) {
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

      id = R.id.haki_ad_native_title;
      NativeTitle hakiAdNativeTitle = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_title);
      if (hakiAdNativeTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here when rootView is not a NativeAdView, even though all six
      // children were found.
      return new HakiThemeNativeSmallWithBorderBinding((NativeAdView) rootView,
          hakiAdNativeAttribution, hakiAdNativeBody, hakiAdNativeButton, hakiAdNativeCard,
          hakiAdNativeIcon, hakiAdNativeTitle);
    }
    // Example: a layout whose card view is absent stops at the fourth lookup, and the message
    // names haki_ad_native_card; icon and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
