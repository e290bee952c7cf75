/*
 * Wraps the haki_ad_base_item layout, whose root is the only view exposed, so adsContainer and
 * getRoot return the same HakiAdView.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;

public final class HakiAdBaseItemBinding implements ViewBinding {
  @NonNull
  private final HakiAdView rootView;

  @NonNull
  public final HakiAdView adsContainer;

  private HakiAdBaseItemBinding(@NonNull HakiAdView rootView, @NonNull HakiAdView adsContainer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
  }

  @Override
  @NonNull
  public HakiAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static HakiAdBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HakiAdBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.haki_ad_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HakiAdBaseItemBinding bind(@NonNull View rootView) {
    // bind does no id lookup that would fail first, so a null root is caught here and reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root of another type throws ClassCastException.
    HakiAdView adsContainer = (HakiAdView) rootView;

    // Passes one object twice, filling both rootView and adsContainer.
    return new HakiAdBaseItemBinding((HakiAdView) rootView, adsContainer);
  }
}
