/*
 * View binding for the activity_main layout. inflate reads the layout and hands its root to bind,
 * which looks up the bottom ad view, the bottom navigation bar and the navigation host container
 * by ID and keeps them as fields. Each lookup stops at the first missing view, and bind then
 * throws a NullPointerException naming that ID, so a binding exists only when all three views are
 * present.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class ActivityMainBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final HakiAdView adsContainerBottom;
   @NonNull
   public final BottomNavigationView bottomNavigationBar;
   @NonNull
   public final FragmentContainerView navHostFragment;

   private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull HakiAdView adsContainerBottom, @NonNull BottomNavigationView bottomNavigationBar, @NonNull FragmentContainerView navHostFragment) {
      this.rootView = rootView;
      this.adsContainerBottom = adsContainerBottom;
      this.bottomNavigationBar = bottomNavigationBar;
      this.navHostFragment = navHostFragment;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the call returns the layout root rather than the
      // parent; passing the parent still lets the root's layout parameters be generated from it.
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      // The view is added by hand when requested, so attachToParent true needs a non-null parent.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      int missingId;
      // Each failed lookup records its ID and breaks out of this block to the shared throw below.
      // The order here decides which ID is reported: if both the navigation bar and the host
      // fragment are missing, only bottom_navigation_bar is named.
      findViews: {
         HakiAdView adsContainerBottom = (HakiAdView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ads_container_bottom);
         if (adsContainerBottom == null) {
            missingId = R.id.ads_container_bottom;
            break findViews;
         }

         BottomNavigationView bottomNavigationBar = (BottomNavigationView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_navigation_bar);
         if (bottomNavigationBar == null) {
            missingId = R.id.bottom_navigation_bar;
            break findViews;
         }

         FragmentContainerView navHostFragment = (FragmentContainerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
         if (navHostFragment == null) {
            missingId = R.id.nav_host_fragment;
            break findViews;
         }

         // The root itself must be a ConstraintLayout, otherwise this cast throws
         // ClassCastException.
         return new ActivityMainBinding((ConstraintLayout)rootView, adsContainerBottom, bottomNavigationBar, navHostFragment);
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
