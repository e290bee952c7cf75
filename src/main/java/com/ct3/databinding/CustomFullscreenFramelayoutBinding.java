/*
 * View binding for the custom_fullscreen_framelayout layout. inflate passes the inflated root to
 * bind, which resolves the content frame by ID and exposes the root frame twice, as the root and
 * as containerRoot.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;


public final class CustomFullscreenFramelayoutBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final FrameLayout containerContent;
   @NonNull
   public final FrameLayout containerRoot;

   private CustomFullscreenFramelayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerContent, @NonNull FrameLayout containerRoot) {
      this.rootView = rootView;
      this.containerContent = containerContent;
      this.containerRoot = containerRoot;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CustomFullscreenFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CustomFullscreenFramelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.custom_fullscreen_framelayout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static CustomFullscreenFramelayoutBinding bind(@NonNull View rootView) {
      // findChildViewById searches only the root's descendants, so it finds the inner content
      // frame but could not find the root itself.
      FrameLayout containerContent = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.container_content);
      if (containerContent == null) {
         // Without the content frame no binding is built, and the exception names the missing
         // resource ID.
         String resourceName = rootView.getResources().getResourceName(R.id.container_content);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // containerRoot is the same object as rootView; it is taken from the root directly
         // because the descendant search above skips the root.
         FrameLayout containerRoot = (FrameLayout)rootView;
         return new CustomFullscreenFramelayoutBinding((FrameLayout)rootView, containerContent, containerRoot);
      }
   }
}
