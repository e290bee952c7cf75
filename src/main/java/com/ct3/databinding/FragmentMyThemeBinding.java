/*
 * Binds the theme list screen layout to typed fields. inflate creates the view tree and passes it
 * to bind, which resolves three required children by id and throws on the first one that is
 * absent, so a returned binding has no null fields.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the ad view, the theme list and the tvNoTheme container of the theme screen as non-null
 * final fields.
 */
public final class FragmentMyThemeBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainer;

  @NonNull
  public final EpoxyRecyclerView rvThemes;

  /**
   * Typed as ConstraintLayout despite its name; bind casts the view found under tv_no_theme to
   * that type.
   */
  @NonNull
  public final ConstraintLayout tvNoTheme;

  /**
   * Private; bind supplies every argument only after it has checked it for null.
   */
  private FragmentMyThemeBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainer, @NonNull EpoxyRecyclerView rvThemes,
      @NonNull ConstraintLayout tvNoTheme) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.rvThemes = rvThemes;
    this.tvNoTheme = tvNoTheme;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attachToRoot is false; attaching, if
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_my_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView for ads_container, rv_themes and tv_no_theme, in that order.
   */
  @NonNull
  public static FragmentMyThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ads_container;
      HakiAdView adsContainer = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // Example: with ads_container present but rv_themes absent, id is left as R.id.rv_themes and
      // tv_no_theme is skipped.
      id = R.id.rv_themes;
      EpoxyRecyclerView rvThemes = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.tv_no_theme;
      ConstraintLayout tvNoTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvNoTheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoInsetsConstraintLayout.
      return new FragmentMyThemeBinding((AutoInsetsConstraintLayout) rootView, adsContainer,
          rvThemes, tvNoTheme);
    }
    // The id that the break left behind is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
