/*
 * Wraps the view_contact layout, a ConstraintLayout holding a checkbox, an avatar image and three
 * text views, in a holder with one final field per child. inflate creates the views and delegates
 * to bind, which checks that every required child exists before the holder is built. Because the
 * constructor is only reached after those checks, the fields are never null once a holder is
 * returned.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  private ViewContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvFirstLetter, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached and without a parent, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent, and the explicit addView below performs the attach. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Because id is updated before each
    // one, leaving the block leaves it holding the absent view. For example, a layout lacking
    // tv_name reports tv_name even though checkbox, iv_avatar and tv_first_letter were found.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_first_letter;
      TextView tvFirstLetter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_first_letter);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ViewContactBinding((ConstraintLayout) rootView, checkbox, ivAvatar, tvFirstLetter,
          tvName, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
