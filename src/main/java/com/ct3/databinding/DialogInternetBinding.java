/*
 * View binding for the dialog_internet layout, whose root and cancel control are both CardViews.
 * inflate supplies the root to bind, which resolves five child views by ID in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise it returns a binding whose
 * fields all refer to the found views.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;


/**
 * Instances do not change: every view reference is final and assigned once through the private
 * constructor.
 */
public final class DialogInternetBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;
   /**
    * A CardView nested inside the root CardView, and a separate view from rootView.
    */
   @NonNull
   public final CardView cvCancel;
   @NonNull
   public final ImageView ivBackground;
   @NonNull
   public final LinearLayout llGoToSetting;
   @NonNull
   public final AppCompatTextView tvGoToSetting;
   @NonNull
   public final AppCompatTextView tvTitle;

   private DialogInternetBinding(@NonNull CardView rootView, @NonNull CardView cvCancel, @NonNull ImageView ivBackground, @NonNull LinearLayout llGoToSetting, @NonNull AppCompatTextView tvGoToSetting, @NonNull AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.cvCancel = cvCancel;
      this.ivBackground = ivBackground;
      this.llGoToSetting = llGoToSetting;
      this.tvGoToSetting = tvGoToSetting;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Unattached inflation returns the root CardView itself, which bind then casts.
      View root = inflater.inflate(R.layout.dialog_internet, parent, false);
      // Attaching by hand needs a non-null parent; when the flag is false, the caller adds the
      // view.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogInternetBinding bind(@NonNull View rootView) {
      int missingId;
      // Each missing view records its ID and breaks here. Because lookups go cv_cancel,
      // iv_background, ll_go_to_setting, tv_go_to_setting, tv_title, a layout lacking both
      // iv_background and tv_title reports iv_background.
      findViews: {
         CardView cvCancel = (CardView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cv_cancel);
         if (cvCancel == null) {
            missingId = R.id.cv_cancel;
            break findViews;
         }

         ImageView ivBackground = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_background);
         if (ivBackground == null) {
            missingId = R.id.iv_background;
            break findViews;
         }

         LinearLayout llGoToSetting = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_go_to_setting);
         if (llGoToSetting == null) {
            missingId = R.id.ll_go_to_setting;
            break findViews;
         }

         // Both text fields are cast to AppCompatTextView, so the layout must provide that class
         // or a subclass.
         AppCompatTextView tvGoToSetting = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_go_to_setting);
         if (tvGoToSetting == null) {
            missingId = R.id.tv_go_to_setting;
            break findViews;
         }

         AppCompatTextView tvTitle = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
         if (tvTitle == null) {
            missingId = R.id.tv_title;
            break findViews;
         }

         // The root cast requires a CardView.
         return new DialogInternetBinding((CardView)rootView, cvCancel, ivBackground, llGoToSetting, tvGoToSetting, tvTitle);
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
