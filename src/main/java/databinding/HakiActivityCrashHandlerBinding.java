package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct3.R;

/** View binding of layout haki_activity_crash_handler. */
public final class HakiActivityCrashHandlerBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText edbEmail;
    public final Button btbClose;
    public final TextView btbSubmitError;

    private HakiActivityCrashHandlerBinding(LinearLayout root, EditText edbEmail, Button btbClose, TextView btbSubmitError) {
        this.root = root;
        this.edbEmail = edbEmail;
        this.btbClose = btbClose;
        this.btbSubmitError = btbSubmitError;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HakiActivityCrashHandlerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HakiActivityCrashHandlerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.haki_activity_crash_handler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HakiActivityCrashHandlerBinding bind(View rootView) {
        EditText edbEmail = ViewBindings.findChildViewById(rootView, R.id.edbEmail);
        if (edbEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.edbEmail));
        }
        Button btbClose = ViewBindings.findChildViewById(rootView, R.id.btbClose);
        if (btbClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btbClose));
        }
        TextView btbSubmitError = ViewBindings.findChildViewById(rootView, R.id.btbSubmitError);
        if (btbSubmitError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btbSubmitError));
        }
        return new HakiActivityCrashHandlerBinding((LinearLayout) rootView, edbEmail, btbClose, btbSubmitError);
    }
}
