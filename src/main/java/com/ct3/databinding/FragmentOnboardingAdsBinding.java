/*
 * Binds the onboarding ad layout, whose only required child is one ad view under the id ads, to a
 * typed field. inflate inflates and optionally attaches the layout before calling bind, which
 * throws if that child is missing.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single required child; bind leaves it non-null in any binding it returns.
   */
  @NonNull
  public final HakiAdView ads;

  private FragmentOnboardingAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HakiAdView ads) {
    this.rootView = rootView;
    this.ads = ads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below performs any attach, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks among the descendants of rootView for the view with id ads; with only one id to check, a
   * failure always reports ads.
   */
  @NonNull
  public static FragmentOnboardingAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ads;
      HakiAdView ads = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new FragmentOnboardingAdsBinding((ConstraintLayout) rootView, ads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
