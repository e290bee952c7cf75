/*
 * Wraps the fragment_preview_item_last_page layout, exposing its ConstraintLayout root plus a
 * HakiAdView and a LinearLayout, both required. The inflate overloads end in bind, which throws
 * naming the first id it cannot find rather than returning a partial binding.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewItemLastPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final LinearLayout llSeeAll;

  private FragmentPreviewItemLastPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull LinearLayout llSeeAll) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.llSeeAll = llSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewItemLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewItemLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the root itself; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_preview_item_last_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewItemLastPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run adsContainerBottom first, then llSeeAll, so if both are absent only
    // adsContainerBottom is named.
    missingId: {
      id = R.id.adsContainerBottom;
      HakiAdView adsContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPreviewItemLastPageBinding((ConstraintLayout) rootView, adsContainerBottom,
          llSeeAll);
    }
    // The message carries the package:type/entry name of whichever of the two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
