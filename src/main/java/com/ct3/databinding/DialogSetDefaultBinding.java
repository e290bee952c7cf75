/*
 * Binds a view tree from the dialog_set_default layout, whose root must be a CardView, to one
 * image field and two text fields. The inflate overloads inflate the layout and delegate to bind,
 * which finds each child by ID and only then calls the private constructor, so a binding never
 * holds a missing view.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSetDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, matching the cast bind applies to the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvSkip;

  private DialogSetDefaultBinding(@NonNull CardView rootView, @NonNull ImageView ivBackground,
      @NonNull TextView tvAllow, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvAllow = tvAllow;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView call, which runs only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a view with the right ID but another class
   * throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static DialogSetDefaultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      TextView tvAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast even when all three children exist.
      return new DialogSetDefaultBinding((CardView) rootView, ivBackground, tvAllow, tvSkip);
    }
    // If ivBackground is found but tvAllow is not, the break leaves id as R.id.tvAllow, so the
    // thrown message names tvAllow and tvSkip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
