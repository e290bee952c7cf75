/*
 * Debug row showing a label above a text input prefilled with value. When a callback is given,
 * tapping the input goes to a ViewClickHandler of kind 2 bound to this item.
 */
package app.clipboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.haki.debugger.HakiDebuggerActivity;
import com.ct3.R;
import com.google.android.material.textfield.TextInputEditText;

import app.addcontact.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TextFieldItem implements ViewItem {
    public final Function1 callback;
    public TextInputEditText editText;
    public final String label;
    /**
     * Stored for use outside this class; createView does not read it.
     */
    public String copyText;
    public String value;

    public TextFieldItem(String label, String value, String copyText, Function1 callback) {
        // value must be non-null; callback may be null, which leaves the input without a click
        // handler.
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.copyText = copyText;
        this.callback = callback;
    }

    @Override
    public final View createView(HakiDebuggerActivity ctx, LinearLayout parent) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_debug_textfield, parent, false);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        this.editText = (TextInputEditText) view.findViewById(R.id.etInput);
        titleView.setText(this.label);
        TextInputEditText editText = this.editText;
        if (editText != null) {
            editText.setText(this.value);
        }
        // Both are checked because a missing callback means no listener, and a missing input view
        // leaves nothing to attach one to.
        if (this.callback != null && this.editText != null) {
            this.editText.setOnClickListener(new ViewClickHandler(this, 2));
        }
        return view;
    }
}
