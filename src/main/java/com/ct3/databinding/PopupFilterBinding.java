/*
 * Binds the popup_filter layout, a MaterialCardView holding three required TextViews: tvNewest,
 * tvPopular and tvRandom. inflate creates the card and passes it to bind. bind looks up the three
 * children in that order and returns a binding with all of them, or throws naming the first one it
 * could not find. Callers attach their handlers to the three text views and show the card through
 * getRoot.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class PopupFilterBinding implements ViewBinding {
    /**
     * The root is a MaterialCardView, so bind casts the passed view to that type and fails for any
     * other class.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * tvNewest, tvPopular and tvRandom are checked by bind in this order.
     */
    @NonNull
    public final TextView tvNewest;

    @NonNull
    public final TextView tvPopular;

    @NonNull
    public final TextView tvRandom;

    private PopupFilterBinding(@NonNull final MaterialCardView rootView,
            @NonNull final TextView tvNewest, @NonNull final TextView tvPopular,
            @NonNull final TextView tvRandom) {
        this.rootView = rootView;
        this.tvNewest = tvNewest;
        this.tvPopular = tvPopular;
        this.tvRandom = tvRandom;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFilterBinding bind(@NonNull final View rootView) {
        // id holds whichever lookup is current, so after the block it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.tvNewest;
            final TextView tvNewest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewest != null) {
                id = R.id.tvPopular;
                final TextView tvPopular = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPopular != null) {
                    // Reached only when the first two were found. For example, if tvPopular were
                    // missing, id would still be R.id.tvPopular, tvRandom would not be searched,
                    // and the exception would name tvPopular.
                    id = R.id.tvRandom;
                    final TextView tvRandom = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvRandom != null) {
                        // All three children are non-null by this point.
                        return new PopupFilterBinding((MaterialCardView) rootView, tvNewest, tvPopular,
                                tvRandom);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved resource name, such as the full name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupFilterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with no parent means the card gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFilterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false makes inflate return the card root itself for bind instead of attaching it to
        // parent.
        final View root = inflater.inflate(R.layout.popup_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
