package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct3.R;

/** View binding of layout activity_haki_app_update. */
public final class ActivityHakiAppUpdateBinding implements ViewBinding {
    private final FrameLayout root;

    private ActivityHakiAppUpdateBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityHakiAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHakiAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_haki_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHakiAppUpdateBinding bind(View rootView) {
        return new ActivityHakiAppUpdateBinding((FrameLayout) rootView);
    }
}
