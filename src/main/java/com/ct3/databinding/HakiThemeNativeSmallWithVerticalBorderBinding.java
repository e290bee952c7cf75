/*
 * Binds the views of the haki_theme_native_small_with_vertical_border layout to typed fields: a
 * NativeAdView root and six child views of the haki ads base types. Both inflate overloads end in
 * bind. bind looks up each id under the root, stops at the first id it cannot find and throws with
 * that id's resource name. When every lookup succeeds it builds a binding whose fields are final
 * and are never reassigned.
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

public final class HakiThemeNativeSmallWithVerticalBorderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the return type to
   * NativeAdView so callers need no cast.
   */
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
   * Private, so every instance comes from bind, which has already rejected any null lookup result
   * before calling it.
   */
  private HakiThemeNativeSmallWithVerticalBorderBinding(@NonNull NativeAdView rootView,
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

  @NonNull
  public static HakiThemeNativeSmallWithVerticalBorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HakiThemeNativeSmallWithVerticalBorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout params fit it, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.haki_theme_native_small_with_vertical_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HakiThemeNativeSmallWithVerticalBorderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path. id is assigned before
    // each lookup, so after a break it still holds the id that was not found. For example, if
    // attribution and body resolve but the button does not, the block exits with id equal to
    // R.id.hakiAdNativeButton.
    missingId: {
      id = R.id.hakiAdNativeAttribution;
      // A view that has this id but is not a NativeAttribution makes the cast throw
      // ClassCastException instead of reaching the missing-view path.
      NativeAttribution hakiAdNativeAttribution = (NativeAttribution) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeAttribution == null) {
        break missingId;
      }

      id = R.id.hakiAdNativeBody;
      NativeBody hakiAdNativeBody = (NativeBody) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeBody == null) {
        break missingId;
      }

      id = R.id.hakiAdNativeButton;
      NativeButton hakiAdNativeButton = (NativeButton) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeButton == null) {
        break missingId;
      }

      id = R.id.hakiAdNativeCard;
      NativeCard hakiAdNativeCard = (NativeCard) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeCard == null) {
        break missingId;
      }

      id = R.id.hakiAdNativeIcon;
      NativeIcon hakiAdNativeIcon = (NativeIcon) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeIcon == null) {
        break missingId;
      }

      id = R.id.hakiAdNativeTitle;
      NativeTitle hakiAdNativeTitle = (NativeTitle) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NativeAdView. Any other root throws
      // ClassCastException even when all six children were found.
      return new HakiThemeNativeSmallWithVerticalBorderBinding((NativeAdView) rootView,
          hakiAdNativeAttribution, hakiAdNativeBody, hakiAdNativeButton, hakiAdNativeCard,
          hakiAdNativeIcon, hakiAdNativeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
