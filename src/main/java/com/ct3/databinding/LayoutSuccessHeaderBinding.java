/*
 * Binds the layout_success_header layout, which holds sixteen required child views under a
 * ConstraintLayout root: a nested ConstraintLayout, two image views, eight LinearLayouts, an Epoxy
 * Carousel and four TextViews. inflate builds the tree from the layout resource and hands the root
 * to bind. bind resolves the children one by one in declaration order, each lookup nested inside
 * the previous success, and constructs the binding only when all sixteen are present. On the first
 * absent id the chain stops and a NullPointerException names that id, so later ids are not
 * checked. Callers then reach each view through its public final field and the whole header
 * through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSuccessHeaderBinding implements ViewBinding {
    /**
     * rootView is the top-level view of the layout and is kept private; callers get it only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * flWallpaper is a child ConstraintLayout found by id under the root, not the root itself,
     * even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout flWallpaper;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ShapeableImageView ivWallpaper;

    @NonNull
    public final LinearLayout llAppShare;

    @NonNull
    public final LinearLayout llFacebook;

    @NonNull
    public final LinearLayout llInstagram;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llReadyToShare;

    @NonNull
    public final LinearLayout llTiktok;

    @NonNull
    public final LinearLayout llTopBar;

    @NonNull
    public final LinearLayout llWhatsapp;

    /**
     * rvPopular is typed as Epoxy's Carousel, so the view with that id must be a Carousel or the
     * cast in bind fails.
     */
    @NonNull
    public final Carousel rvPopular;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCongratulations;

    @NonNull
    public final TextView tvSetWallpaperSuccessfully;

    @NonNull
    public final TextView tvTrending;

    /**
     * Private constructor: instances come only from bind, which has already checked that every
     * argument is non-null.
     */
    private LayoutSuccessHeaderBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout flWallpaper, @NonNull final ImageView ivHome,
            @NonNull final ShapeableImageView ivWallpaper,
            @NonNull final LinearLayout llAppShare,
            @NonNull final LinearLayout llFacebook, @NonNull final LinearLayout llInstagram,
            @NonNull final LinearLayout llMore, @NonNull final LinearLayout llReadyToShare,
            @NonNull final LinearLayout llTiktok, @NonNull final LinearLayout llTopBar,
            @NonNull final LinearLayout llWhatsapp,
            @NonNull final Carousel rvPopular, @NonNull final TextView tvApply,
            @NonNull final TextView tvCongratulations,
            @NonNull final TextView tvSetWallpaperSuccessfully,
            @NonNull final TextView tvTrending) {
        this.rootView = rootView;
        this.flWallpaper = flWallpaper;
        this.ivHome = ivHome;
        this.ivWallpaper = ivWallpaper;
        this.llAppShare = llAppShare;
        this.llFacebook = llFacebook;
        this.llInstagram = llInstagram;
        this.llMore = llMore;
        this.llReadyToShare = llReadyToShare;
        this.llTiktok = llTiktok;
        this.llTopBar = llTopBar;
        this.llWhatsapp = llWhatsapp;
        this.rvPopular = rvPopular;
        this.tvApply = tvApply;
        this.tvCongratulations = tvCongratulations;
        this.tvSetWallpaperSuccessfully = tvSetWallpaperSuccessfully;
        this.tvTrending = tvTrending;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSuccessHeaderBinding bind(@NonNull final View rootView) {
        // id records the id being searched at each step and outlives the labelled block, so the
        // failure path knows which lookup stopped the chain.
        int id;
        missingId: {
            // flWallpaper is the first lookup; if it is missing, the message names it and none of
            // the other fifteen ids is searched.
            id = R.id.flWallpaper;
            // Each find casts its result without checking the type, so a view with the right id
            // but the wrong class throws ClassCastException instead of the missing-view error.
            final ConstraintLayout flWallpaper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (flWallpaper != null) {
                id = R.id.ivHome;
                final ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivHome != null) {
                    id = R.id.ivWallpaper;
                    // ivWallpaper must be a ShapeableImageView, a subclass of ImageView, unlike
                    // ivHome, which only needs to be an ImageView.
                    final ShapeableImageView ivWallpaper = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivWallpaper != null) {
                        id = R.id.llAppShare;
                        final LinearLayout llAppShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llAppShare != null) {
                            id = R.id.llFacebook;
                            final LinearLayout llFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llFacebook != null) {
                                id = R.id.llInstagram;
                                final LinearLayout llInstagram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llInstagram != null) {
                                    id = R.id.llMore;
                                    final LinearLayout llMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llMore != null) {
                                        id = R.id.llReadyToShare;
                                        final LinearLayout llReadyToShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llReadyToShare != null) {
                                            id = R.id.llTiktok;
                                            final LinearLayout llTiktok = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llTiktok != null) {
                                                id = R.id.llTopBar;
                                                final LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llTopBar != null) {
                                                    id = R.id.llWhatsapp;
                                                    final LinearLayout llWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llWhatsapp != null) {
                                                        id = R.id.rvPopular;
                                                        // Carousel is looked up like any other view; it is
                                                        // bound by id only, and nothing about its contents
                                                        // is checked.
                                                        final Carousel rvPopular = (Carousel) ViewBindings.findChildViewById(rootView, id);
                                                        if (rvPopular != null) {
                                                            id = R.id.tvApply;
                                                            final TextView tvApply = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvApply != null) {
                                                                id = R.id.tvCongratulations;
                                                                final TextView tvCongratulations = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvCongratulations != null) {
                                                                    id = R.id.tvSetWallpaperSuccessfully;
                                                                    final TextView tvSetWallpaperSuccessfully = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSetWallpaperSuccessfully != null) {
                                                                        // tvTrending is the last of the sixteen lookups. For
                                                                        // example, if every view except
                                                                        // tvSetWallpaperSuccessfully exists, id is left at
                                                                        // R.id.tvSetWallpaperSuccessfully, tvTrending is
                                                                        // never searched, and the thrown message names
                                                                        // tvSetWallpaperSuccessfully.
                                                                        id = R.id.tvTrending;
                                                                        final TextView tvTrending = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTrending != null) {
                                                                            // Reached only when all sixteen lookups returned
                                                                            // non-null, so every @NonNull field is backed by a
                                                                            // real view.
                                                                            return new LayoutSuccessHeaderBinding(
                                                                                    (ConstraintLayout) rootView, flWallpaper, ivHome,
                                                                                    ivWallpaper, llAppShare, llFacebook, llInstagram,
                                                                                    llMore, llReadyToShare, llTiktok, llTopBar,
                                                                                    llWhatsapp, rvPopular, tvApply, tvCongratulations,
                                                                                    tvSetWallpaperSuccessfully, tvTrending
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Falling out of any failed if lands here; break leaves the block and control goes to
            // the error path instead of returning.
            break missingId;
        }
        // getResourceName converts the int id into its package:type/entry name so the message
        // identifies the view by name.
        final String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a checked exception, so callers of bind and inflate need no
        // try block for a layout that lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSuccessHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the root is laid out with default
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSuccessHeaderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach; with false it returns the header root rather than
        // parent, and parent only supplies layout params.
        final View root = inflater.inflate(R.layout.layout_success_header, parent, false);
        // Attaching is done here by hand after inflation; a true flag with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the detached or just-added root either way, so both inflate paths go
        // through the same id checks.
        return bind(root);
    }
}
