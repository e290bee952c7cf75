/*
 * Binds the item_language layout: a LinearLayout root containing an AppCompatRadioButton, an
 * ImageView and a TextView. Both inflate overloads delegate to bind. bind finds cbSelected,
 * ivLanguage and tvLanguage in that order. It throws with the resource name of the first one
 * absent, and otherwise returns a binding holding all three.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatRadioButton, so the view with this id must be that class or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final AppCompatRadioButton cbSelected;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private, so bind is the only way to get an instance with all views checked non-null.
   */
  private ItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton cbSelected, @NonNull ImageView ivLanguage,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivLanguage = ivLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. A layout with
    // cbSelected and ivLanguage but no tvLanguage exits with id equal to R.id.tvLanguage.
    missingId: {
      id = R.id.cbSelected;
      // Throws ClassCastException if the view with this id is not an AppCompatRadioButton.
      AppCompatRadioButton cbSelected = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLanguageBinding((LinearLayout) rootView, cbSelected, ivLanguage, tvLanguage);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
