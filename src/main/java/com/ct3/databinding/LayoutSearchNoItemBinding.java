/*
 * Binds the layout_search_no_item layout, a ConstraintLayout holding one required ImageView,
 * ivSearchNoItems. inflate creates the view tree and passes its root to bind, which finds that
 * image or throws naming the missing id. The returned binding gives callers the image field and,
 * through getRoot, the whole layout.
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

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSearchNoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearchNoItems;

    private LayoutSearchNoItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivSearchNoItems) {
        this.rootView = rootView;
        this.ivSearchNoItems = ivSearchNoItems;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchNoItemBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // Storing the id before searching lets the shared error path below name it if the
            // search fails.
            id = R.id.ivSearchNoItems;
            final ImageView ivSearchNoItems = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchNoItems != null) {
                // The root must be a ConstraintLayout; the cast throws ClassCastException for any
                // other root.
                return new LayoutSearchNoItemBinding((ConstraintLayout) rootView, ivSearchNoItems);
            }
            break missingId;
        }
        // Only reachable after the break, meaning the image was not found under rootView.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSearchNoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root gets default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchNoItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the new root that bind expects.
        final View root = inflater.inflate(R.layout.layout_search_no_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
