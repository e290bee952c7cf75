/*
 * View binding for the dialog_loading layout, rooted in a MaterialCardView that holds an ad view,
 * a LottieAnimationView, a ProgressBar and two TextViews. inflate passes the layout root to bind,
 * which looks these up by ID in that order. It throws a NullPointerException for the first one it
 * cannot find, so a binding is built only when all five exist.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.google.android.material.card.MaterialCardView;


/**
 * The field references stay fixed for the binding's lifetime; the binding itself does not change
 * the views' state.
 */
public final class DialogLoadingBinding implements ViewBinding {
   @NonNull
   private final MaterialCardView rootView;
   @NonNull
   public final HakiAdView adsContainer;
   @NonNull
   public final LottieAnimationView lottieAnimationView;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final TextView tvMayShowAds;
   @NonNull
   public final TextView tvProgress;

   private DialogLoadingBinding(@NonNull MaterialCardView rootView, @NonNull HakiAdView adsContainer, @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progress, @NonNull TextView tvMayShowAds, @NonNull TextView tvProgress) {
      this.rootView = rootView;
      this.adsContainer = adsContainer;
      this.lottieAnimationView = lottieAnimationView;
      this.progress = progress;
      this.tvMayShowAds = tvMayShowAds;
      this.tvProgress = tvProgress;
   }

   @Override
   @NonNull
   public MaterialCardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      // Null parent and no attachment: the root's layout parameters are not generated from any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false makes inflate return the card itself; inflating with true would return
      // the parent instead, which bind could not cast.
      View root = inflater.inflate(R.layout.dialog_loading, parent, false);
      // Requires a non-null parent.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogLoadingBinding bind(@NonNull View rootView) {
      int missingId;
      // On the first null, the matching ID is saved and control jumps past the block. For example,
      // if only progress is missing, ads_container and lottieAnimationView are found, then
      // progress fails and tv_may_show_ads is never searched.
      findViews: {
         HakiAdView adsContainer = (HakiAdView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ads_container);
         if (adsContainer == null) {
            missingId = R.id.ads_container;
            break findViews;
         }

         LottieAnimationView lottieAnimationView = (LottieAnimationView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
         if (lottieAnimationView == null) {
            missingId = R.id.lottieAnimationView;
            break findViews;
         }

         ProgressBar progress = (ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress);
         if (progress == null) {
            missingId = R.id.progress;
            break findViews;
         }

         TextView tvMayShowAds = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_may_show_ads);
         if (tvMayShowAds == null) {
            missingId = R.id.tv_may_show_ads;
            break findViews;
         }

         TextView tvProgress = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_progress);
         if (tvProgress == null) {
            missingId = R.id.tv_progress;
            break findViews;
         }

         // The root must be a MaterialCardView for this cast to succeed.
         return new DialogLoadingBinding((MaterialCardView)rootView, adsContainer, lottieAnimationView, progress, tvMayShowAds, tvProgress);
      }

      // The resource name makes the error message identify the missing element.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
