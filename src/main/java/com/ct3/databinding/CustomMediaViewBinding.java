/*
 * View binding for the custom_media_view layout. inflate loads the layout, and bind resolves an
 * ImageView, a loading ProgressBar and a media3 PlayerView under a FrameLayout root. The lookups
 * run in a fixed order, and the first missing view ends binding with a NullPointerException naming
 * its ID.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;


public final class CustomMediaViewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ProgressBar pbLoading;
   @NonNull
   public final PlayerView playerView;

   private CustomMediaViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ProgressBar pbLoading, @NonNull PlayerView playerView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.pbLoading = pbLoading;
      this.playerView = playerView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CustomMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CustomMediaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the returned view is the layout root, which bind needs; a given
      // parent only supplies layout parameters, and attachToParent true requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.custom_media_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static CustomMediaViewBinding bind(@NonNull View rootView) {
      int missingId;
      // Labeled block: a missing view sets missingId and jumps to the throw after it, so only the
      // first absent ID in the order imageView, pb_loading, playerView is reported.
      findViews: {
         ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView);
         if (imageView == null) {
            missingId = R.id.imageView;
            break findViews;
         }

         ProgressBar pbLoading = (ProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pb_loading);
         if (pbLoading == null) {
            missingId = R.id.pb_loading;
            break findViews;
         }

         // The cast requires the playerView element to be a media3 PlayerView; a different view
         // class there fails with ClassCastException instead of the missing-view error.
         PlayerView playerView = (PlayerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.playerView);
         if (playerView == null) {
            missingId = R.id.playerView;
            break findViews;
         }

         // The root must be a FrameLayout for this cast to succeed.
         return new CustomMediaViewBinding((FrameLayout)rootView, imageView, pbLoading, playerView);
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
