/*
 * Keeps typed references to the views of the fragment_search layout: a bottom ad container, the
 * search card with its text field and clear and search icons, a top bar, back icon, two Epoxy
 * lists, a title and a no-result label. The inflate overloads inflate the layout and hand its root
 * to bind. bind checks ten views in order and throws a NullPointerException naming the first id it
 * cannot find. The no-result label is not among those checks; the constructor looks it up itself
 * after bind has found the other ten.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.views.layout.AutoInsetsConstraintLayout;
import com.ct3.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final EpoxyRecyclerView rcvData;

  @NonNull
  public final EpoxyRecyclerView rcvTag;

  @NonNull
  public final TextView tvTitle;

  /** The "no result" label (tv_no_result), found under the root when the binding is made. */
  @NonNull
  public final TextView tvNoResult;

  private FragmentSearchBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull MaterialCardView cardSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llTopBar,
      @NonNull EpoxyRecyclerView rcvData, @NonNull EpoxyRecyclerView rcvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llTopBar = llTopBar;
    this.rcvData = rcvData;
    this.rcvTag = rcvTag;
    this.tvTitle = tvTitle;
    // Found with findViewById on the root rather than through bind's checks. bind therefore
    // succeeds whether or not the layout has tv_no_result, and this lookup repeats each time a
    // binding is constructed.
    this.tvNoResult = rootView.findViewById(R.id.tv_no_result);
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false and the explicit
    // addView below does the attaching. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null wins. If et_search is missing, ads_container_bottom and card_search were
    // already found, id is R.id.et_search at the break, and the seven later lookups are skipped.
    missingId: {
      id = R.id.ads_container_bottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, R.id.ads_container_bottom);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.card_search;
      // Each cast assumes the layout declares this view class. A view with the right id but
      // another class throws ClassCastException here instead of reaching the NullPointerException
      // below.
      MaterialCardView cardSearch = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_search);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top_bar);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      EpoxyRecyclerView rcvData = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_data);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.rcv_tag;
      EpoxyRecyclerView rcvTag = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_tag);
      if (rcvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // tvNoResult is not passed in; the constructor resolves it from the cast root.
      return new FragmentSearchBinding((AutoInsetsConstraintLayout) rootView, adsContainerBottom,
          cardSearch, etSearch, ivBack, ivClear, ivSearch, llTopBar, rcvData, rcvTag, tvTitle);
    }
    // Only reached through a break, so id is always the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
