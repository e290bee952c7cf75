/*
 * Binds a view tree from the fragment_add_contact layout to eight typed child fields: three text
 * input fields, an avatar image, a back image and three text views. Either inflate overload
 * inflates the layout and passes its root to bind; bind looks up the children in a fixed order,
 * stopping at the first one that is absent, and builds the binding through the private constructor
 * only after all eight were found. The root must be a ConstraintLayout, and getRoot returns it
 * with that type.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddContactBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatTextView rather than TextView, so bind's cast needs the view with this ID to
   * be at least that class.
   */
  @NonNull
  public final AppCompatTextView tvAddImage;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes non-null views in the same order as the lookups.
   */
  private FragmentAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPhone, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView tvAddImage, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvAddImage = tvAddImage;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated on its own and the caller
    // is responsible for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does so only when attachToParent is true, and
    // a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found by ID but of another class makes its cast throw ClassCastException, which is
   * separate from the missing-view error below.
   */
  @NonNull
  public static FragmentAddContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etFirstName;
      TextInputEditText etFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The avatar must be a ShapeableImageView; a plain ImageView under this ID passes the lookup
      // but fails the cast.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      AppCompatTextView tvAddImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAddContactBinding((ConstraintLayout) rootView, etFirstName, etLastName,
          etPhone, ivAvatar, ivBack, tvAddImage, tvDone, tvTitle);
    }
    // The break leaves id at the first absent child: if the three text fields and ivAvatar are
    // present but ivBack is not, id is R.id.ivBack, the message ends with its resource name, and
    // tvAddImage, tvDone and tvTitle are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
