/*
 * Binds the view_avatar layout, a ConstraintLayout around one required ShapeableImageView,
 * ivAvatar. inflate builds the view from the layout resource and delegates to bind. bind finds the
 * avatar under the root or throws a NullPointerException naming its id. The binding then hands out
 * the avatar image and the root.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ShapeableImageView, so the layout's view with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    private ViewAvatarBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ShapeableImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAvatarBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup keeps it available to the error path after the labelled
            // block.
            id = R.id.ivAvatar;
            final ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                // The root cast throws ClassCastException if the given view is not a
                // ConstraintLayout.
                return new ViewAvatarBinding((ConstraintLayout) rootView, ivAvatar);
            }
            break missingId;
        }
        // Runs only after the break, when no ivAvatar was found under rootView; the id is turned
        // into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Not attaching during inflation makes inflate return the avatar root, while parent still
        // shapes its layout params.
        final View root = inflater.inflate(R.layout.view_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so the avatar id is checked whether or not the view
        // was added to a parent.
        return bind(root);
    }
}
