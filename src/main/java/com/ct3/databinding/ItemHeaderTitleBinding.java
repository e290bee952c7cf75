/*
 * Binds the item_header_title layout: a LinearLayout root holding an ImageView and two TextViews.
 * Both inflate overloads inflate the layout and pass the result to bind. bind finds ivColorTitle,
 * tvSeeAll and tvText in that order and throws, naming the first id it cannot find.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHeaderTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorTitle;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvText;

  /**
   * Called only from bind once all three lookups succeeded.
   */
  private ItemHeaderTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColorTitle,
      @NonNull TextView tvSeeAll, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivColorTitle = ivColorTitle;
    this.tvSeeAll = tvSeeAll;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found. A
    // layout missing only tvText exits with id equal to R.id.tvText.
    missingId: {
      id = R.id.ivColorTitle;
      ImageView ivColorTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColorTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      // Both text fields are cast to TextView, so either one being another view type throws
      // ClassCastException.
      TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHeaderTitleBinding((LinearLayout) rootView, ivColorTitle, tvSeeAll, tvText);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
