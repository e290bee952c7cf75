/*
 * Binds the customize screen's layout to typed fields: an ad view and an Epoxy recycler view under
 * an inset-aware constraint-layout root. Both inflate overloads build the view tree and hand its
 * root to bind, which finds the two children by id and then either builds the binding or throws an
 * exception naming the missing id.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomizeBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  private FragmentCustomizeBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainer, @NonNull EpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than parent, so bind
    // sees that root; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // adsContainer is checked before epoxyRecyclerView, so if both are absent the error names
    // adsContainer.
    missingId: {
      id = R.id.adsContainer;
      HakiAdView adsContainer = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      EpoxyRecyclerView epoxyRecyclerView =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoInsetsConstraintLayout; a root of another
      // type throws ClassCastException here, after both children were found.
      return new FragmentCustomizeBinding((AutoInsetsConstraintLayout) rootView, adsContainer,
          epoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
