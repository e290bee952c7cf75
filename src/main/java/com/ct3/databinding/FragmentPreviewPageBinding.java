/*
 * Wraps the fragment_preview_page layout, whose only required child is a MediaView under a
 * ConstraintLayout root. inflate hands the root to bind, which either returns the binding or
 * throws naming the missing id.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.views.MediaView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  private FragmentPreviewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the root rather than parent. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_preview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // There is a single lookup, so on failure the reported id is always R.id.mediaView.
    missingId: {
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when mediaView was found.
      return new FragmentPreviewPageBinding((ConstraintLayout) rootView, mediaView);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
