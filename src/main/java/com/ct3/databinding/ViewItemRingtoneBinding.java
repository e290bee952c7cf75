/*
 * Holds the views of one inflated view_item_ringtone row. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks up the three child views by id and keeps them with
 * the root.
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

/** View binding of view_item_ringtone (a ringtone row: play/pause icon, name, status icon). */
public final class ViewItemRingtoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final TextView tvRingtone;

    @NonNull
    public final ImageView ivStatus;

    private ViewItemRingtoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayPause,
            @NonNull TextView tvRingtone, @NonNull ImageView ivStatus) {
        this.rootView = rootView;
        this.ivPlayPause = ivPlayPause;
        this.tvRingtone = tvRingtone;
        this.ivStatus = ivStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached so the parent can still supply layout params.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.view_item_ringtone, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemRingtoneBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, otherwise this cast throws. The view is expected to
        // come from view_item_ringtone.
        return new ViewItemRingtoneBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivPlayPause),
                rootView.findViewById(R.id.tvRingtone), rootView.findViewById(R.id.ivStatus));
    }
}
