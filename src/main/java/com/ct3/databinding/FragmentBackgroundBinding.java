/*
 * Binds a view tree from the fragment_background layout, whose root is an
 * AutoInsetsConstraintLayout, to six required child fields, among them a TabLayout and a
 * ViewPager2. The inflate overloads inflate the layout and hand the root to bind, which resolves
 * each child by ID in declaration order and throws on the first absent one. An instance is built
 * only when all six children are present, so every field is non-null for its whole life.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackgroundBinding implements ViewBinding {
  /**
   * Kept as AutoInsetsConstraintLayout so getRoot gives callers that class's own members without a
   * further cast.
   */
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  /**
   * Required like every other child here; a layout without a view under this ID makes bind throw
   * instead of leaving the field null.
   */
  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final ConstraintLayout clThemes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private FragmentBackgroundBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull ConstraintLayout clThemes,
      @NonNull ImageView ivBack, @NonNull TabLayout tabHome, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.clThemes = clThemes;
    this.ivBack = ivBack;
    this.tabHome = tabHome;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; addView below does it only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by ID but of the wrong class fails its cast with ClassCastException rather than
   * taking the missing-view path.
   */
  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsContainerBottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.clThemes;
      ConstraintLayout clThemes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThemes == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TabLayout tabHome = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to the custom layout class; a root of any other class throws
      // ClassCastException here.
      return new FragmentBackgroundBinding((AutoInsetsConstraintLayout) rootView,
          adsContainerBottom, clThemes, ivBack, tabHome, tvTitle, viewPager);
    }
    // The break leaves id at the failed lookup: with adsContainerBottom, clThemes and ivBack
    // present but tabHome absent, id is R.id.tabHome, the message names that resource, and tvTitle
    // and viewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
