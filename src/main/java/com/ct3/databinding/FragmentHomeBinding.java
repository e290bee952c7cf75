/*
 * Binds the home screen's layout: an inset-aware constraint-layout root holding a search frame, a
 * logo image, a tab layout and a ViewPager2. inflate produces the tree, and bind pulls the four
 * children out by id, building the binding only when every one is found. The tab layout and the
 * pager are exposed as separate fields, so the caller does any pairing between them.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TabLayout tabHome;

  /**
   * The androidx ViewPager2, not the platform ViewPager; the cast in bind needs the layout to use
   * this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivLogo, @NonNull TabLayout tabHome,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivLogo = ivLogo;
    this.tabHome = tabHome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the fragment_home root itself; passing parent still lets the
    // root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order flSearch, ivLogo, tabHome, viewPager; for example, if both
    // tabHome and viewPager are missing, the error names tabHome because its break comes first.
    missingId: {
      id = R.id.flSearch;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TabLayout tabHome = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four children were found by this point; the root cast still throws ClassCastException
      // if the layout's top element is not an AutoInsetsConstraintLayout.
      return new FragmentHomeBinding((AutoInsetsConstraintLayout) rootView, flSearch, ivLogo,
          tabHome, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
