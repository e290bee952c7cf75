/*
 * Holds the view_first_letter layout, whose root is itself a TextView, so the holder has no child
 * fields and getRoot returns that TextView directly.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

public final class ViewFirstLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewFirstLetterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_first_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstLetterBinding bind(@NonNull View rootView) {
    // A null root is rejected with NullPointerException; a non-null root that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFirstLetterBinding((TextView) rootView);
  }
}
