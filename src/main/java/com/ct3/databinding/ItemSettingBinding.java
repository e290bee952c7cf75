/*
 * Connects the item_setting row layout to four required child views, an arrow, an icon, a title
 * and a MaterialSwitch, under a LinearLayout root. inflate creates the rows and delegates to bind.
 * bind checks the children one at a time in a fixed order and either returns a binding holding all
 * of them or throws naming the first one it could not find. Callers read and set the row's parts
 * through the public final fields.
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
import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBindings;

public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialSwitch viewSwitch;

    private ItemSettingBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView arrow,
            @NonNull final ImageView icon, @NonNull final TextView title,
            @NonNull final MaterialSwitch viewSwitch) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.icon = icon;
        this.title = title;
        this.viewSwitch = viewSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding bind(@NonNull final View rootView) {
        // id always holds the most recently looked-up id, so when the nested chain stops it names
        // the missing view.
        int id;
        missingId: {
            id = R.id.arrow;
            final ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
                // Each lookup runs only if the one before it succeeded. For example, if arrow
                // exists but icon does not, id is left at R.id.icon, title and viewSwitch are
                // never searched, and the message names icon.
                id = R.id.icon;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.title;
                    final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.viewSwitch;
                        // The cast assumes the view under viewSwitch is a MaterialSwitch; a
                        // different widget with that id throws ClassCastException rather than the
                        // missing-view error.
                        final MaterialSwitch viewSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                        if (viewSwitch != null) {
                            // The constructor runs only once all four lookups are non-null.
                            return new ItemSettingBinding((LinearLayout) rootView, arrow, icon, title,
                                    viewSwitch);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // Every missing case ends here with a NullPointerException whose text includes the
        // resolved id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflated root is returned as is because attaching is left to the code below.
        final View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
