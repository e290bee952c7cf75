/*
 * View binding for the dialog_bottom_sheet_dtmf layout. inflate creates the ConstraintLayout root,
 * and bind fetches a hang-up ShapeableImageView, an EpoxyRecyclerView for the buttons and two
 * TextViews. The four lookups run in order, and the first missing ID aborts binding with a
 * NullPointerException, so callers either get every view or no binding.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;


public final class DialogBottomSheetDtmfBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ShapeableImageView ivHangup;
   @NonNull
   public final EpoxyRecyclerView rvButtons;
   @NonNull
   public final TextView tvCurrentString;
   @NonNull
   public final TextView tvHide;

   private DialogBottomSheetDtmfBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivHangup, @NonNull EpoxyRecyclerView rvButtons, @NonNull TextView tvCurrentString, @NonNull TextView tvHide) {
      this.rootView = rootView;
      this.ivHangup = ivHangup;
      this.rvButtons = rvButtons;
      this.tvCurrentString = tvCurrentString;
      this.tvHide = tvHide;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogBottomSheetDtmfBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogBottomSheetDtmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that bind receives the layout root rather than the parent.
      View root = inflater.inflate(R.layout.dialog_bottom_sheet_dtmf, parent, false);
      // Attaching requires a non-null parent.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogBottomSheetDtmfBinding bind(@NonNull View rootView) {
      int missingId;
      // A failed lookup stores its ID and leaves this block; the block cannot end normally because
      // its last statement is a return.
      findViews: {
         ShapeableImageView ivHangup = (ShapeableImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_hangup);
         if (ivHangup == null) {
            missingId = R.id.iv_hangup;
            break findViews;
         }

         // The rv_buttons element must be an EpoxyRecyclerView, not a plain RecyclerView, or this
         // cast throws.
         EpoxyRecyclerView rvButtons = (EpoxyRecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_buttons);
         if (rvButtons == null) {
            missingId = R.id.rv_buttons;
            break findViews;
         }

         TextView tvCurrentString = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_current_string);
         if (tvCurrentString == null) {
            missingId = R.id.tv_current_string;
            break findViews;
         }

         TextView tvHide = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_hide);
         if (tvHide == null) {
            missingId = R.id.tv_hide;
            break findViews;
         }

         // All four views were found; the root must be a ConstraintLayout for the cast to succeed.
         return new DialogBottomSheetDtmfBinding((ConstraintLayout)rootView, ivHangup, rvButtons, tvCurrentString, tvHide);
      }

      // Only the first missing ID is reported: with both iv_hangup and tv_hide absent, the message
      // names iv_hangup.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
