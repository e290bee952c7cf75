/*
 * Holds typed references to the root and four required children of the dialog_rating layout. Both
 * inflate overloads inflate that layout and pass the root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind resolves each child by ID in a fixed order and builds an
 * instance only once every child is found.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvFeedback;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind, which has already ruled out a null child.
   */
  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFeedback, @NonNull EditText etFeedback,
      @NonNull RecyclerView rvStars, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cvFeedback = cvFeedback;
    this.etFeedback = etFeedback;
    this.rvStars = rvStars;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added below only when attachToParent
    // is true; parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvFeedback;
      MaterialCardView cvFeedback = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rvStars;
      RecyclerView rvStars = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class throws ClassCastException only after all
      // four children were found.
      return new DialogRatingBinding((ConstraintLayout) rootView, cvFeedback, etFeedback, rvStars,
          tvSubmit);
    }
    // Reached only through a break, so id still holds the failed lookup: if cvFeedback and
    // etFeedback are found but rvStars is not, id is R.id.rvStars, the message ends with that
    // resource's full name, and tvSubmit is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
