/*
 * View binding for the dialog_bottom_sheet_call_type layout, a ConstraintLayout holding two image
 * views, two linear layouts, two AppCompatRadioButtons and four text views. inflate produces the
 * root, and bind looks up all ten child views by ID in declaration order. It throws a
 * NullPointerException naming the first view it cannot find, so a returned binding has every field
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;


/**
 * Holds direct references to the views so callers avoid repeated findViewById calls; the fields
 * are final and set once in the private constructor.
 */
public final class DialogBottomSheetCallTypeBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivContact;
   @NonNull
   public final ImageView ivGroup;
   @NonNull
   public final LinearLayout llContact;
   @NonNull
   public final LinearLayout llEveryone;
   @NonNull
   public final AppCompatRadioButton radioContact;
   @NonNull
   public final AppCompatRadioButton radioGroup;
   @NonNull
   public final TextView tvApply;
   @NonNull
   public final TextView tvContact;
   @NonNull
   public final TextView tvGroup;
   @NonNull
   public final TextView tvTitle;

   /**
    * Private so that instances come only from bind, which guarantees every argument is non-null.
    */
   private DialogBottomSheetCallTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContact, @NonNull ImageView ivGroup, @NonNull LinearLayout llContact, @NonNull LinearLayout llEveryone, @NonNull AppCompatRadioButton radioContact, @NonNull AppCompatRadioButton radioGroup, @NonNull TextView tvApply, @NonNull TextView tvContact, @NonNull TextView tvGroup, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivContact = ivContact;
      this.ivGroup = ivGroup;
      this.llContact = llContact;
      this.llEveryone = llEveryone;
      this.radioContact = radioContact;
      this.radioGroup = radioGroup;
      this.tvApply = tvApply;
      this.tvContact = tvContact;
      this.tvGroup = tvGroup;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogBottomSheetCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload with no parent: the root's layout attributes are not resolved against
      // any container, and nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogBottomSheetCallTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflate returns the layout root itself, which is what bind
      // expects.
      View root = inflater.inflate(R.layout.dialog_bottom_sheet_call_type, parent, false);
      // The caller must supply a non-null parent when asking to attach.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogBottomSheetCallTypeBinding bind(@NonNull View rootView) {
      int missingId;
      // Lookups proceed in field order, and the first null sets missingId and breaks to the throw.
      // For example, if tv_apply and tv_title are both absent, the message names tv_apply and
      // tv_title is never searched.
      findViews: {
         ImageView ivContact = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_contact);
         if (ivContact == null) {
            missingId = R.id.iv_contact;
            break findViews;
         }

         ImageView ivGroup = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_group);
         if (ivGroup == null) {
            missingId = R.id.iv_group;
            break findViews;
         }

         LinearLayout llContact = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_contact);
         if (llContact == null) {
            missingId = R.id.ll_contact;
            break findViews;
         }

         LinearLayout llEveryone = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_everyone);
         if (llEveryone == null) {
            missingId = R.id.ll_everyone;
            break findViews;
         }

         // radio_contact and radio_group must both be AppCompatRadioButton instances in the
         // layout, or the cast fails with ClassCastException rather than the missing-view error.
         AppCompatRadioButton radioContact = (AppCompatRadioButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radio_contact);
         if (radioContact == null) {
            missingId = R.id.radio_contact;
            break findViews;
         }

         AppCompatRadioButton radioGroup = (AppCompatRadioButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radio_group);
         if (radioGroup == null) {
            missingId = R.id.radio_group;
            break findViews;
         }

         TextView tvApply = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_apply);
         if (tvApply == null) {
            missingId = R.id.tv_apply;
            break findViews;
         }

         TextView tvContact = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_contact);
         if (tvContact == null) {
            missingId = R.id.tv_contact;
            break findViews;
         }

         TextView tvGroup = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_group);
         if (tvGroup == null) {
            missingId = R.id.tv_group;
            break findViews;
         }

         TextView tvTitle = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
         if (tvTitle == null) {
            missingId = R.id.tv_title;
            break findViews;
         }

         // Reached only when all ten lookups succeeded; the root cast requires a ConstraintLayout.
         return new DialogBottomSheetCallTypeBinding((ConstraintLayout)rootView, ivContact, ivGroup, llContact, llEveryone, radioContact, radioGroup, tvApply, tvContact, tvGroup, tvTitle);
      }

      // getResourceName turns the numeric ID into its package:type/entry name so the message is
      // readable.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
