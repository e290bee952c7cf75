/*
 * Binds a view tree from the fragment_contact layout, rooted in an AutoInsetsConstraintLayout, to
 * eight required children: two ad views, a search card with its text field, two images, an Epoxy
 * recycler view and a title. Both inflate overloads inflate the layout and pass its root to bind,
 * which resolves the children by ID in a fixed order and builds the binding through the private
 * constructor. Construction happens only when every lookup succeeded, so none of the public fields
 * can be null.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.ct3.views.layout.AutoInsetsConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Held with the custom layout type so getRoot returns it without the caller casting.
   */
  @NonNull
  private final AutoInsetsConstraintLayout rootView;

  /**
   * Two ad view fields of the same class exist here; bind tells them apart only by their distinct
   * IDs.
   */
  @NonNull
  public final HakiAdView adsContainerBottom;

  @NonNull
  public final HakiAdView adsContainerTop;

  @NonNull
  public final CardView cvSearchContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final EpoxyRecyclerView rvContacts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private FragmentContactBinding(@NonNull AutoInsetsConstraintLayout rootView,
      @NonNull HakiAdView adsContainerBottom, @NonNull HakiAdView adsContainerTop,
      @NonNull CardView cvSearchContainer, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivDone, @NonNull EpoxyRecyclerView rvContacts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.cvSearchContainer = cvSearchContainer;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rvContacts = rvContacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by ID but not of its field's class fails the cast with ClassCastException rather
   * than being reported as missing.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsContainerBottom;
      HakiAdView adsContainerBottom = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBottom == null) {
        break missingId;
      }

      id = R.id.adsContainerTop;
      HakiAdView adsContainerTop = (HakiAdView) ViewBindings.findChildViewById(rootView, id);
      if (adsContainerTop == null) {
        break missingId;
      }

      id = R.id.cvSearchContainer;
      CardView cvSearchContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSearchContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      EpoxyRecyclerView rvContacts = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is a different class.
      return new FragmentContactBinding((AutoInsetsConstraintLayout) rootView, adsContainerBottom,
          adsContainerTop, cvSearchContainer, etSearch, ivBack, ivDone, rvContacts, tvTitle);
    }
    // The break leaves id at the failed lookup: with both ad views and cvSearchContainer found but
    // etSearch absent, id is R.id.etSearch, the message names that resource, and the remaining
    // four children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
