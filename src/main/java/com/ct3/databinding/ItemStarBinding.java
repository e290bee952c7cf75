/*
 * Wraps the item_star layout, whose top element is itself an ImageView, in a binding. bind does no
 * child lookup: it casts the given view and uses that one object both as the root and as ivStar.
 * inflate creates the view, optionally adds it to a parent, and binds it.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

public final class ItemStarBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivStar;

    private ItemStarBinding(@NonNull final ImageView rootView, @NonNull final ImageView ivStar) {
        this.rootView = rootView;
        this.ivStar = ivStar;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStarBinding bind(@NonNull final View rootView) {
        // An explicit null check here, because the cast below would pass null through silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-ImageView root throws ClassCastException at this cast.
        final ImageView ivStar = (ImageView) rootView;

        // rootView and ivStar receive the same object, so getRoot() and ivStar always refer to one
        // view.
        return new ItemStarBinding(ivStar, ivStar);
    }

    @NonNull
    public static ItemStarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The item is inflated detached so bind gets the ImageView root itself.
        final View root = inflater.inflate(R.layout.item_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
