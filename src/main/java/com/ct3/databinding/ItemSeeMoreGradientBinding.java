/*
 * Ties the item_see_more_gradient layout to a binding object. It inflates the layout under an
 * optional parent, then checks that a TextView with id tvSeeMore exists under the LinearLayout
 * root. The binding then exposes that view directly and the root through getRoot. bind also works
 * on a view tree inflated elsewhere, provided it has the same root type and child id.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSeeMoreGradientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSeeMore;

    private ItemSeeMoreGradientBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView tvSeeMore) {
        this.rootView = rootView;
        this.tvSeeMore = tvSeeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeeMoreGradientBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The lookup id is kept in a variable outside the labelled block so the error path
            // below can report exactly which view could not be found.
            id = R.id.tvSeeMore;
            final TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore != null) {
                // Casting rootView to LinearLayout assumes the layout's top element is one; any
                // other root type throws ClassCastException.
                return new ItemSeeMoreGradientBinding((LinearLayout) rootView, tvSeeMore);
            }
            // Reached only when tvSeeMore is null; leaving the block falls through to the
            // exception below instead of returning.
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSeeMoreGradientBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeeMoreGradientBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false attaches nothing yet but lets the root pick up the parent's
        // layout params.
        final View root = inflater.inflate(R.layout.item_see_more_gradient, parent, false);
        // Attaching happens here, after inflation, so bind always receives the item root and never
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
