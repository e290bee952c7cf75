package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct3.R;

/** View binding of layout fragment_haki_app_update_splash. */
public final class FragmentHakiAppUpdateSplashBinding implements ViewBinding {
    private final FrameLayout root;

    private FragmentHakiAppUpdateSplashBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentHakiAppUpdateSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHakiAppUpdateSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_haki_app_update_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHakiAppUpdateSplashBinding bind(View rootView) {
        return new FragmentHakiAppUpdateSplashBinding((FrameLayout) rootView);
    }
}
