/*
 * Binds a page layout that holds a single Epoxy recycler view under a ConstraintLayout root.
 * inflate builds the view and hands the root to bind, which finds the one child by id and throws,
 * naming that id, if it is absent.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rcv;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rcv) {
    this.rootView = rootView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read it to
    // name the missing view; with only one lookup it can only be R.id.rcv.
    int id;
    missingId: {
      id = R.id.rcv;
      EpoxyRecyclerView rcv = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout or a subclass, or this cast throws.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
