/*
 * Binds the item_ad_collection layout to a NativeAdView root and five typed children: attribution,
 * button, card, icon and title, with no body view. The inflate overloads pass the inflated view to
 * bind. bind resolves the ids in field order and either builds the binding or throws naming the
 * first id it could not find.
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

public final class ItemAdCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot with the NativeAdView type, so callers can use it as the ad view without
   * casting.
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
   * Only bind calls this constructor, and it does so only after all five lookups returned non-null
   * views.
   */
  private ItemAdCollectionBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAttribution hakiAdNativeAttribution,
      @NonNull NativeButton hakiAdNativeButton, @NonNull NativeCard hakiAdNativeCard,
      @NonNull NativeIcon hakiAdNativeIcon, @NonNull NativeTitle hakiAdNativeTitle) {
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
  public static ItemAdCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here and handled by the manual addView. A
    // true flag therefore needs a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_ad_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out of this block leaves id
    // pointing at the view that was not found. If the first four resolve and the title does not,
    // the error names R.id.hakiAdNativeTitle.
    missingId: {
      id = R.id.hakiAdNativeAttribution;
      // The cast throws ClassCastException if the id belongs to a view of another type.
      NativeAttribution hakiAdNativeAttribution = (NativeAttribution) ViewBindings.findChildViewById(rootView, id);
      if (hakiAdNativeAttribution == null) {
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

      // Reached only when no lookup broke out. The root must itself be a NativeAdView or this cast
      // fails.
      return new ItemAdCollectionBinding((NativeAdView) rootView, hakiAdNativeAttribution,
          hakiAdNativeButton, hakiAdNativeCard, hakiAdNativeIcon, hakiAdNativeTitle);
    }
    // The resource name, rather than the bare int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
