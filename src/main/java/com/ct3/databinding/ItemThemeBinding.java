/*
 * Binds the item_theme card layout: a MaterialCardView, two Lottie animation views, two
 * ShapeableImageViews and two plain ImageViews, all under a ConstraintLayout root. inflate
 * produces the view tree from the layout resource and passes it to bind. bind resolves the seven
 * children in a fixed order, each step nested inside the previous success, and builds the binding
 * only when every one is found. The first absent id stops the chain and is named in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than later when a field is used.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ct3.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvTheme;

    /**
     * ivAccept and ivReject are typed as LottieAnimationView, so the layout must declare them as
     * that class for the casts in bind to succeed.
     */
    @NonNull
    public final LottieAnimationView ivAccept;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final LottieAnimationView ivReject;

    @NonNull
    public final ImageView ivVideo;

    private ItemThemeBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialCardView cvTheme,
            @NonNull final LottieAnimationView ivAccept,
            @NonNull final ShapeableImageView ivAvatar,
            @NonNull final ShapeableImageView ivImage, @NonNull final ImageView ivPremium,
            @NonNull final LottieAnimationView ivReject, @NonNull final ImageView ivVideo) {
        this.rootView = rootView;
        this.cvTheme = cvTheme;
        this.ivAccept = ivAccept;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivPremium = ivPremium;
        this.ivReject = ivReject;
        this.ivVideo = ivVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeBinding bind(@NonNull final View rootView) {
        // id tracks the current lookup across the nested ifs and stays readable after the labelled
        // block ends.
        int id;
        missingId: {
            // cvTheme is searched first; if it is absent, none of the six later ids is looked up.
            id = R.id.cvTheme;
            final MaterialCardView cvTheme = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvTheme != null) {
                id = R.id.ivAccept;
                // Each cast is unchecked, so a view found under the right id but of the wrong
                // class throws ClassCastException here instead of the missing-view exception.
                final LottieAnimationView ivAccept = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (ivAccept != null) {
                    id = R.id.ivAvatar;
                    final ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivAvatar != null) {
                        id = R.id.ivImage;
                        final ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivImage != null) {
                            id = R.id.ivPremium;
                            final ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivPremium != null) {
                                // For example, if the first five views exist and ivReject does
                                // not, id stays R.id.ivReject, ivVideo is skipped, control leaves
                                // the block, and the message names ivReject.
                                id = R.id.ivReject;
                                final LottieAnimationView ivReject = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                if (ivReject != null) {
                                    id = R.id.ivVideo;
                                    final ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivVideo != null) {
                                        // All seven children are non-null at this point, matching
                                        // the @NonNull contract on every field.
                                        return new ItemThemeBinding((ConstraintLayout) rootView, cvTheme,
                                                ivAccept, ivAvatar, ivImage, ivPremium, ivReject, ivVideo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolving the id to its resource name gives a readable package:type/entry string for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull final LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // inflate with false returns the item root rather than the parent, which bind requires.
        final View root = inflater.inflate(R.layout.item_theme, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
