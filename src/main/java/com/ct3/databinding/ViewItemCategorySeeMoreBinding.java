/*
 * Binds view_item_category_see_more: a ConstraintLayout root holding the card cv_see_all and a
 * TextView named text. inflate hands the tree to bind, which returns a holder only when both
 * children are found and otherwise throws a NullPointerException naming the absent id.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ViewItemCategorySeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSeeAll;

  @NonNull
  public final TextView text;

  private ViewItemCategorySeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSeeAll, @NonNull TextView text) {
    this.rootView = rootView;
    this.cvSeeAll = cvSeeAll;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCategorySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCategorySeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching waits for addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_category_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCategorySeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: cv_see_all is checked first, so a layout missing both
    // children reports cv_see_all.
    missingId: {
      id = R.id.cv_see_all;
      MaterialCardView cvSeeAll = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_see_all);
      if (cvSeeAll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ViewItemCategorySeeMoreBinding((ConstraintLayout) rootView, cvSeeAll, text);
    }
    // The id is mapped to its full resource name so the thrown message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
