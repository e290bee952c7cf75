/*
 * Debug row with a fixed "Debug Remote Server" title and a switch. The switch starts at enabled,
 * and each change goes through ToggleListener kind 0, which stores the new state in enabled and
 * passes it to onToggle.
 */
package app.clipboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.haki.debugger.HakiDebuggerActivity;
import com.ct3.R;

import kotlin.jvm.functions.Function1;

public final class RemoteServerItem implements ViewItem {
    /**
     * Mutable so that the item keeps the switch's latest state, and a view built again starts from
     * it.
     */
    public boolean enabled;
    public final Function1 onToggle;
    public SwitchCompat toggleSwitch;

    public RemoteServerItem(boolean enabled, Function1 onToggle) {
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final View createView(HakiDebuggerActivity ctx, LinearLayout parent) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_debug_toggle, parent, false);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        this.toggleSwitch = (SwitchCompat) view.findViewById(R.id.toggleSwitch);
        titleView.setText("Debug Remote Server");
        SwitchCompat toggleSwitch = this.toggleSwitch;
        if (toggleSwitch != null) {
            // Set before the listener is attached, so showing the initial state does not call
            // onToggle.
            toggleSwitch.setChecked(this.enabled);
        }
        SwitchCompat toggleSwitch2 = this.toggleSwitch;
        if (toggleSwitch2 != null) {
            toggleSwitch2.setOnCheckedChangeListener(new ToggleListener(this, 0));
        }
        return view;
    }
}
