/*
 * Wraps the inflated fragment_ringtone layout and keeps typed references to its two ad containers,
 * back and confirm icons, ringtone list and title. A caller either inflates the layout through an
 * inflate overload, which ends in bind, or passes an already inflated root straight to bind. bind
 * resolves all six views before constructing the binding. An instance exists only when every
 * lookup succeeded; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class FragmentRingtoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so a root of any other class
   * throws ClassCastException there.
   */
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final HakiAdView adsContainerTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final EpoxyRecyclerView rvRingtone;

  @NonNull
  public final TextView tvTitle;

  private FragmentRingtoneBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull HakiAdView adsContainerTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivConfirm,
      @NonNull EpoxyRecyclerView rvRingtone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.rvRingtone = rvRingtone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; the add happens below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If iv_back is absent, id holds
    // R.id.iv_back when the break skips the return, and iv_confirm, rv_ringtone and tv_title are
    // never looked up.
    missingId: {
      id = R.id.ads_container_bottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, R.id.ads_container_bottom);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.ads_container_top;
      HakiAdView adsContainerTop = (HakiAdView) ViewBindings.findChildViewById(rootView, R.id.ads_container_top);
      if (adsContainerTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rv_ringtone;
      EpoxyRecyclerView rvRingtone = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_ringtone);
      if (rvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRingtoneBinding((AutoInsetsConstraintLayout) rootView, adsContainerBottom,
          adsContainerTop, ivBack, ivConfirm, rvRingtone, tvTitle);
    }
    // Turns the int id into its full resource name, ending in id/iv_back in the example above, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
