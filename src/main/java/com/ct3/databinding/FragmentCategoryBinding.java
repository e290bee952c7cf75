/*
 * Binds a view tree from the fragment_category layout to eight required children: an ad view, a
 * frame, two images, a linear layout, a progress bar, an Epoxy recycler view and a title text
 * view. The inflate overloads inflate the layout and delegate to bind, and bind can also be given
 * a root inflated elsewhere. bind finds the children by ID in a fixed order, throws naming the
 * first one that is absent, and otherwise builds the binding with its root cast to
 * ConstraintLayout.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Available only through getRoot, typed by the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final ImageView ivBack;

  /**
   * A second ImageView separate from ivBack; the two are told apart only by their IDs in the
   * layout.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView rvThemes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument only after each lookup returned a view.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull FrameLayout flNoData,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull LinearLayout llTopBar,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView rvThemes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.flNoData = flNoData;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.llTopBar = llTopBar;
    this.progressBar = progressBar;
    this.rvThemes = rvThemes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens during inflation; addView below runs only when attachToParent is
    // true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found child is cast to its field's class, so a view with a matching ID but another type
   * throws ClassCastException before any later lookup.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsContainerBottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.flNoData;
      FrameLayout flNoData = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // A view under R.id.progressBar is required too, so a layout without one fails bind.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvThemes;
      EpoxyRecyclerView rvThemes = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root still has to be a ConstraintLayout
      // for the cast to pass.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, adsContainerBottom, flNoData,
          ivBack, ivFilter, llTopBar, progressBar, rvThemes, tvTitle);
    }
    // The break leaves id at the first absent child: with adsContainerBottom, flNoData and both
    // images present but llTopBar absent, id is R.id.llTopBar, the message names it, and
    // progressBar, rvThemes and tvTitle are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
