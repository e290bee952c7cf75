/*
 * Binds the debug menu layout's views to typed fields. Both inflate overloads expand the layout
 * and pass its root to bind, which looks up the toolbar and the section container by id and throws
 * if either is missing. bind casts the root itself to LinearLayout, so the layout's top element
 * must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct3.R;

/** View binding of layout haki_activity_debug_menu. */
public final class HakiActivityDebugMenuBinding implements ViewBinding {
    private final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final LinearLayout llDebugSections;

    private HakiActivityDebugMenuBinding(LinearLayout root, MaterialToolbar toolbar, LinearLayout llDebugSections) {
        this.root = root;
        this.toolbar = toolbar;
        this.llDebugSections = llDebugSections;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HakiActivityDebugMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HakiActivityDebugMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so bind always gets the
        // inflated root itself and not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.haki_activity_debug_menu, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HakiActivityDebugMenuBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            // The exception message names the missing id by its resource name, which points to the
            // layout entry that was renamed or removed.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        LinearLayout llDebugSections = ViewBindings.findChildViewById(rootView, R.id.llDebugSections);
        if (llDebugSections == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llDebugSections));
        }
        // If bind is given a view that is not a LinearLayout, this cast throws ClassCastException.
        return new HakiActivityDebugMenuBinding((LinearLayout) rootView, toolbar, llDebugSections);
    }
}
