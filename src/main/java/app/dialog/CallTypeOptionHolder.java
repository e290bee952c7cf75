/*
 * Bundles the four views of one call-type option row (container, radio button, icon and label) so
 * that a selection update can treat the row as one unit. Null views are rejected at construction.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class CallTypeOptionHolder {
    public final LinearLayout layout;

    public final ImageView icon;
    public final AppCompatRadioButton radio;
    public final TextView text;

    /**
     * The parameter order is layout, radio, icon, text, which differs from the field order.
     * Callers must pass the radio button second.
     */
    public CallTypeOptionHolder(LinearLayout linearLayout, AppCompatRadioButton appCompatRadioButton, ImageView imageView, TextView textView) {
        Intrinsics.checkNotNullParameter(linearLayout, "layout");
        Intrinsics.checkNotNullParameter(imageView, "icon");
        Intrinsics.checkNotNullParameter(appCompatRadioButton, "radio");
        Intrinsics.checkNotNullParameter(textView, "text");
        this.layout = linearLayout;
        this.icon = imageView;
        this.radio = appCompatRadioButton;
        this.text = textView;
    }
}
