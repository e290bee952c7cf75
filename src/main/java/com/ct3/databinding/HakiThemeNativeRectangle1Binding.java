/*
 * Provides typed references into the haki_theme_native_rectangle_1 layout: its NativeAdView root
 * and the attribution, button, card, icon and title children. The inflate methods create the view
 * tree and delegate to bind. bind resolves the five children in order and either throws on the
 * first gap or passes them all to the private constructor. Because the constructor is private and
 * bind validates first, every field of a returned binding is set.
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
import com.android.haki.ads.base.NativeTitle;
import com.ct3.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class HakiThemeNativeRectangle1Binding implements ViewBinding {
  /**
   * The same view bind was given, narrowed to NativeAdView by the cast in bind.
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
  public final NativeTitle hakiAdNativeTitle;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private HakiThemeNativeRectangle1Binding(@NonNull NativeAdView rootView,
      @NonNull NativeAttribution hakiAdNativeAttribution, @NonNull NativeButton hakiAdNativeButton,
      @NonNull NativeCard hakiAdNativeCard, @NonNull NativeIcon hakiAdNativeIcon,
      @NonNull NativeTitle hakiAdNativeTitle) {
    this.rootView = rootView;
    this.hakiAdNativeAttribution = hakiAdNativeAttribution;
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

  @NonNull
  public static HakiThemeNativeRectangle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls attachment; the inflater call itself never attaches, because with true
   * it would return parent rather than the inflated root that bind needs.
   */
  @NonNull
  public static HakiThemeNativeRectangle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.haki_theme_native_rectangle_1, parent, false);
    // parent may be null only when this flag is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HakiThemeNativeRectangle1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break means a lookup returned null, and id then holds that lookup's
    // resource id.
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

      id = R.id.haki_ad_native_title;
      NativeTitle hakiAdNativeTitle = ViewBindings.findChildViewById(rootView, R.id.haki_ad_native_title);
      if (hakiAdNativeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NativeAdView; otherwise
      // ClassCastException is thrown here.
      return new HakiThemeNativeRectangle1Binding((NativeAdView) rootView, hakiAdNativeAttribution,
          hakiAdNativeButton, hakiAdNativeCard, hakiAdNativeIcon, hakiAdNativeTitle);
    }
    // Example: a layout lacking only the title view sets id to R.id.haki_ad_native_title in the
    // last step, so the message ends in id/haki_ad_native_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
