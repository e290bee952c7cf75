/*
 * Gives typed access to the haki_theme_native_big layout: a NativeAdView root plus eight child
 * views for attribution, body, button, card, icon, media, options and title. Both inflate
 * overloads end in bind, which looks up every child once in a fixed order and only then calls the
 * private constructor, so an instance never holds a null field. A layout missing any of those ids,
 * or whose root is not a NativeAdView, makes bind throw instead of returning a binding.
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
import com.android.haki.ads.base.NativeMedia;
import com.android.haki.ads.base.NativeOptions;
import com.android.haki.ads.base.NativeTitle;
import com.ct3.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class HakiThemeNativeBigBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Each child field is assigned once by the constructor from bind's lookups and never changes
   * afterwards.
   */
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
  public final NativeMedia hakiAdNativeMedia;

  @NonNull
  public final NativeOptions hakiAdNativeOptions;

  @NonNull
  public final NativeTitle hakiAdNativeTitle;

  /**
   * Private, so every instance comes through bind, which has already found each argument.
   */
  private HakiThemeNativeBigBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAttribution hakiAdNativeAttribution, @NonNull NativeBody hakiAdNativeBody,
      @NonNull NativeButton hakiAdNativeButton, @NonNull NativeCard hakiAdNativeCard,
      @NonNull NativeIcon hakiAdNativeIcon, @NonNull NativeMedia hakiAdNativeMedia,
      @NonNull NativeOptions hakiAdNativeOptions, @NonNull NativeTitle hakiAdNativeTitle) {
    this.rootView = rootView;
    this.hakiAdNativeAttribution = hakiAdNativeAttribution;
    this.hakiAdNativeBody = hakiAdNativeBody;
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
   * With no parent, the root's layout_ attributes from the XML get no LayoutParams, and the view
   * is left detached for the caller to add.
   */
  @NonNull
  public static HakiThemeNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent but attachToRoot false lets it build LayoutParams of the
   * parent's type, while attaching is done separately below.
   */
  @NonNull
  public static HakiThemeNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.haki_theme_native_big, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HakiThemeNativeBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this labeled block with id still holding the id of the lookup that just
    // failed; the return inside it runs only when all eight lookups succeed.
    missingId: {
      id = R.id.haki_ad_native_attribution;
      // Null means no view below rootView has this id; the generic result is cast to the
      // variable's type, so a view of another class would throw ClassCastException here.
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

      return new HakiThemeNativeBigBinding((NativeAdView) rootView, hakiAdNativeAttribution,
          hakiAdNativeBody, hakiAdNativeButton, hakiAdNativeCard, hakiAdNativeIcon,
          hakiAdNativeMedia, hakiAdNativeOptions, hakiAdNativeTitle);
    }
    // Example: attribution is found and body is missing, so id is R.id.haki_ad_native_body and the
    // message ends with a name of the form package:id/haki_ad_native_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
