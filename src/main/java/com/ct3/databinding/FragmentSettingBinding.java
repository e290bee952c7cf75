/*
 * Binds the fragment_setting layout to typed references for an ad container, an in-app-purchase
 * button layout, a go-button card, a margin frame and the settings list. Both inflate overloads
 * end in bind, which also accepts a root inflated elsewhere. bind resolves the five views in
 * declaration order and creates the binding only when every one is present. A missing view stops
 * the search and throws a NullPointerException that names its id.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  /**
   * Bound from R.id.ads_container, not the ads_container_bottom id used by the other fragment
   * bindings in this package.
   */
  @NonNull
  public final HakiAdView adsContainer;

  @NonNull
  public final ConstraintLayout cvIapButton;

  @NonNull
  public final CardView goButton;

  @NonNull
  public final FrameLayout margin;

  @NonNull
  public final EpoxyRecyclerView rvSetting;

  private FragmentSettingBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainer, @NonNull ConstraintLayout cvIapButton,
      @NonNull CardView goButton, @NonNull FrameLayout margin,
      @NonNull EpoxyRecyclerView rvSetting) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.cvIapButton = cvIapButton;
    this.goButton = goButton;
    this.margin = margin;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If go_button is missing, ads_container and cv_iap_button were found first, id is
    // R.id.go_button at the break, and margin and rv_setting are never looked up.
    missingId: {
      id = R.id.ads_container;
      HakiAdView adsContainer = (HakiAdView) ViewBindings.findChildViewById(rootView, R.id.ads_container);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.cv_iap_button;
      ConstraintLayout cvIapButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_iap_button);
      if (cvIapButton == null) {
        break missingId;
      }

      id = R.id.go_button;
      CardView goButton = (CardView) ViewBindings.findChildViewById(rootView, R.id.go_button);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.margin;
      FrameLayout margin = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.margin);
      if (margin == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      EpoxyRecyclerView rvSetting = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_setting);
      if (rvSetting == null) {
        break missingId;
      }

      // The root must be an AutoInsetsConstraintLayout or this cast throws ClassCastException.
      return new FragmentSettingBinding((AutoInsetsConstraintLayout) rootView, adsContainer,
          cvIapButton, goButton, margin, rvSetting);
    }
    // Converts the failed int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
