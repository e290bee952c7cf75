package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct3.R;

/** View binding of layout fragment_haki_app_update_main. */
public final class FragmentHakiAppUpdateMainBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView icAppUpdateLauncher;
    public final TextView tvAppUpdateDes;
    public final Button btnUpdate;

    private FragmentHakiAppUpdateMainBinding(LinearLayout root, ImageView icAppUpdateLauncher, TextView tvAppUpdateDes, Button btnUpdate) {
        this.root = root;
        this.icAppUpdateLauncher = icAppUpdateLauncher;
        this.tvAppUpdateDes = tvAppUpdateDes;
        this.btnUpdate = btnUpdate;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHakiAppUpdateMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHakiAppUpdateMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_haki_app_update_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHakiAppUpdateMainBinding bind(View rootView) {
        ImageView icAppUpdateLauncher = ViewBindings.findChildViewById(rootView, R.id.icAppUpdateLauncher);
        if (icAppUpdateLauncher == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icAppUpdateLauncher));
        }
        TextView tvAppUpdateDes = ViewBindings.findChildViewById(rootView, R.id.tvAppUpdateDes);
        if (tvAppUpdateDes == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAppUpdateDes));
        }
        Button btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
        if (btnUpdate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnUpdate));
        }
        return new FragmentHakiAppUpdateMainBinding((LinearLayout) rootView, icAppUpdateLauncher, tvAppUpdateDes, btnUpdate);
    }
}
