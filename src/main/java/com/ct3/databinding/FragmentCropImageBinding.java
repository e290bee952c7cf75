/*
 * Binds the crop screen's layout by inflating fragment_crop_image, or by taking an existing root,
 * and keeping its ad view, crop view, back image and confirm text as final fields beside that
 * root. Both inflate overloads end in bind, the one place views are looked up, so a caller gets
 * either a binding with every field filled or an exception naming the first id not found. getRoot
 * hands back the layout root for a fragment to use as its view.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.HakiAdView;
import com.canhub.cropper.CropImageView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivConfirm;

  /**
   * Private and called only from bind, so every instance was built from views that bind had
   * already found.
   */
  private FragmentCropImageBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull CropImageView cropImageView,
      @NonNull ImageView ivBack, @NonNull TextView ivConfirm) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root itself, which bind needs;
    // parent still supplies layout params, and the root is attached afterwards with addView when
    // asked.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds that view's id; for
    // example, if only cropImageView is absent, id is R.id.cropImageView and the message ends in
    // id/cropImageView.
    missingId: {
      id = R.id.adsContainerBottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      return new FragmentCropImageBinding((AutoInsetsConstraintLayout) rootView, adsContainerBottom,
          cropImageView, ivBack, ivConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
