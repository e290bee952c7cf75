/*
 * Fills the image picker's binding in two ways. bind checks four children, the ad view, back
 * image, themes recycler and title, and passes them to the constructor. The constructor then fills
 * seven more fields itself by calling findViewById on the root, for the load-photo text, progress
 * bar, empty-state views, photos recycler and done image. inflate creates the tree and hands it to
 * bind, so both ways of getting a binding end in the same constructor.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentImagePickerBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EpoxyRecyclerView rvThemes;

  @NonNull
  public final TextView tvTitle;

  /** The views the picker shows besides the folders row, found under the root when the binding is made. */
  @NonNull
  public final TextView tvLoadPhoto;

  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * findViewById is generic, so each assignment below casts to its field's type; this field, typed
   * as plain View, accepts any view class found under R.id.empty.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final EpoxyRecyclerView rvPhotos;

  @NonNull
  public final ImageView ivDone;

  private FragmentImagePickerBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull ImageView ivBack,
      @NonNull EpoxyRecyclerView rvThemes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.ivBack = ivBack;
    this.rvThemes = rvThemes;
    this.tvTitle = tvTitle;
    // These lookups run after the four checked fields are set and use the root's own findViewById,
    // which matches the root itself as well as its descendants; they do not pass through bind's
    // labeled block, so its error message never names these ids.
    this.tvLoadPhoto = rootView.findViewById(R.id.tv_load_photo);
    this.pb = rootView.findViewById(R.id.pb);
    this.ivEmpty = rootView.findViewById(R.id.iv_empty);
    this.tvEmpty = rootView.findViewById(R.id.tv_empty);
    this.empty = rootView.findViewById(R.id.empty);
    this.rvPhotos = rootView.findViewById(R.id.rv_photos);
    this.ivDone = rootView.findViewById(R.id.iv_done);
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order adsContainerBottom, iv_back, rv_themes, tv_title, and the
    // snake-case ids map to the fields ivBack, rvThemes and tvTitle; with several missing, the
    // earliest in this order is reported.
    missingId: {
      id = R.id.adsContainerBottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      EpoxyRecyclerView rvThemes = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Building the binding here also runs the constructor's seven extra lookups; the root must
      // be an AutoInsetsConstraintLayout or the cast throws first.
      return new FragmentImagePickerBinding((AutoInsetsConstraintLayout) rootView,
          adsContainerBottom, ivBack, rvThemes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
