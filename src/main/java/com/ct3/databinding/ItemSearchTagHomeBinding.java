/*
 * Binds the item_search_tag_home layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up the single required child,
 * tvTag, and keeps it next to the ConstraintLayout root. Callers set the tag text through tvTag
 * and place the item through getRoot.
 */
package com.ct3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct3.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchTagHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTag;

    private ItemSearchTagHomeBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTagHomeBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so that, if the view is absent, the code after the
            // block can still name the id it failed on.
            id = R.id.tvTag;
            final TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTag != null) {
                // The root is cast without a type check, so a root of any class other than
                // ConstraintLayout raises ClassCastException here.
                return new ItemSearchTagHomeBinding((ConstraintLayout) rootView, tvTag);
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry form, so the
        // message names the view rather than a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchTagHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTagHomeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With false, inflate returns the item root itself rather than parent, which is what bind
        // needs, while parent still supplies layout params.
        final View root = inflater.inflate(R.layout.item_search_tag_home, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
