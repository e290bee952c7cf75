/*
 * Binds the fragment_splash layout to typed references for its background image, app icon, name
 * image and progress bar. It has no ad container or Epoxy list. The inflate overloads build the
 * layout and pass the root to bind, which finds the four views in order and constructs the binding
 * only if all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * A plain ConstraintLayout, unlike the AutoInsetsConstraintLayout roots of the other bindings
   * here; bind casts the given root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ProgressBar progress;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ShapeableImageView ivIcon,
      @NonNull ImageView ivName, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.ivIcon = ivIcon;
    this.ivName = ivName;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If iv_name is missing, img_background and iv_icon were found first, id is R.id.iv_name at
    // the break, and progress is never searched.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_background);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_name);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, imgBackground, ivIcon, ivName,
          progress);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
