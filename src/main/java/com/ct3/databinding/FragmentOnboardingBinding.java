/*
 * Binds the onboarding screen layout, with its bottom ad view, page indicator, arrow image,
 * continue and get-start texts and view pager, to typed final fields. Any binding is built only by
 * bind, which inflate calls after inflating the layout and optionally adding it to a parent. bind
 * resolves six required children in a fixed order, stops at the first missing one and throws with
 * its resource name, and casts the root to AutoInsetsConstraintLayout.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not a looked-up
   * child.
   */
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final AppCompatTextView tvGetStart;

  /**
   * The pager for the onboarding pages; its type is fixed by the cast in bind.
   */
  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentOnboardingBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull DotsIndicator indicator,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvContinue,
      @NonNull AppCompatTextView tvGetStart, @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.tvContinue = tvContinue;
    this.tvGetStart = tvGetStart;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; with attachToParent true the addView below
    // attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups do not depend on it.
    return bind(root);
  }

  /**
   * Resolves ads_container_bottom, indicator, iv_arrow, tv_continue, tv_get_start and
   * vp_onboarding, in that order, among the descendants of rootView.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it at the first id that was not
      // found.
      id = R.id.ads_container_bottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Example: if the first four views exist but tv_get_start does not, id ends as
      // R.id.tv_get_start and vp_onboarding is never looked up.
      id = R.id.tv_get_start;
      // The cast requires the view found under tv_get_start to be an AppCompatTextView; a plain
      // TextView would throw ClassCastException.
      AppCompatTextView tvGetStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetStart == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoInsetsConstraintLayout, even when all
      // six children were found.
      return new FragmentOnboardingBinding((AutoInsetsConstraintLayout) rootView, adsContainerBottom,
          indicator, ivArrow, tvContinue, tvGetStart, vpOnboarding);
    }
    // Converts the id left by the break into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
