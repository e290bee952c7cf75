/*
 * Binds the update_dialog layout's FrameLayout root and its two TextViews, closeButton and
 * updateButton, to final fields. Both inflate overloads end in bind, which finds each child by id
 * and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct3.R;

/** View binding of layout update_dialog. */
public final class UpdateDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView closeButton;
    public final TextView updateButton;

    private UpdateDialogBinding(FrameLayout root, TextView closeButton, TextView updateButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.updateButton = updateButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static UpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout params
        // and the view is added just below. With attachToParent true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateDialogBinding bind(View rootView) {
        TextView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        // A missing child throws a NullPointerException naming the resource id, so a layout
        // without either id fails when it is bound, not later on a click.
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        }
        TextView updateButton = ViewBindings.findChildViewById(rootView, R.id.updateButton);
        if (updateButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.updateButton));
        }
        // The cast needs the root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new UpdateDialogBinding((FrameLayout) rootView, closeButton, updateButton);
    }
}
