/*
 * Binds the item_category_large layout: a ConstraintLayout root containing a LinearLayout, a
 * ShapeableImageView and a TextView. Both inflate overloads delegate to bind. bind resolves the
 * three ids in order, stops at the first that is absent and throws with its resource name.
 * Otherwise it constructs the binding with all three views.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryLargeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clThumbnail;

  /**
   * Typed as ShapeableImageView, so the view in the layout must be that class or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final ShapeableImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so instances exist only after bind has checked every view is non-null.
   */
  private ItemCategoryLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clThumbnail, @NonNull ShapeableImageView ivCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clThumbnail = clThumbnail;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id on the missing view. If clThumbnail and
    // ivCategory resolve but tvCategory does not, the thrown message names tvCategory.
    missingId: {
      id = R.id.clThumbnail;
      LinearLayout clThumbnail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThumbnail == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      // The cast throws ClassCastException if the view found is not a ShapeableImageView.
      ShapeableImageView ivCategory = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemCategoryLargeBinding((ConstraintLayout) rootView, clThumbnail, ivCategory,
          tvCategory);
    }
    // Looks up the id's resource name so the failure identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
