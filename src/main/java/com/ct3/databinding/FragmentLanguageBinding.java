/*
 * Binds the language screen layout, with its ad view, app bar, back button area, language list and
 * save text, to typed final fields. inflate inflates the layout without attaching it, optionally
 * adds it to a parent, and then hands it to bind. bind checks five required children in a fixed
 * order, throws for the first one missing, and otherwise builds the binding around a root that
 * must be an AutoInsetsConstraintLayout.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.views.layout.AutoInsetsConstraintLayout;
import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * The root is never looked up by id; bind casts it directly, so the layout's top element must be
   * an AutoInsetsConstraintLayout.
   */
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainer;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  @NonNull
  public final TextView tvSave;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentLanguageBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainer, @NonNull ConstraintLayout appBar,
      @NonNull FrameLayout flBack, @NonNull EpoxyRecyclerView rvLanguage,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.appBar = appBar;
    this.flBack = flBack;
    this.rvLanguage = rvLanguage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the single explicit addView
    // below does the attach, so the root is added once.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ads_container, app_bar, fl_back, rv_language and tv_save in that order among the
   * descendants of rootView.
   */
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup so that the code after the block can report it.
      id = R.id.ads_container;
      HakiAdView adsContainer = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      ConstraintLayout appBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // Example: if the first three views exist but rv_language is missing, id stays
      // R.id.rv_language and tv_save is never searched.
      id = R.id.rv_language;
      EpoxyRecyclerView rvLanguage = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // A root of any other type causes a ClassCastException here rather than the missing-view
      // error.
      return new FragmentLanguageBinding((AutoInsetsConstraintLayout) rootView, adsContainer,
          appBar, flBack, rvLanguage, tvSave);
    }
    // getResourceName gives the readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
