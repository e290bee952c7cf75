package app.clipboard;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * A checked-change listener with two modes chosen by $arity. 0 updates a RemoteServerItem, and any
 * other value forwards to the listener stored on a Chip.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int $arity;
    public final Object owner;

    public ToggleListener(Object owner, int arity) {
        this.$arity = arity;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.$arity) {
            case 0:
                RemoteServerItem remoteServerItem = (RemoteServerItem) this.owner;
                // The flag is updated before the callback runs, so the callback sees the new
                // state.
                remoteServerItem.enabled = isChecked;
                remoteServerItem.onToggle.invoke(Boolean.valueOf(isChecked));
                return;
            default:
                Chip chip = (Chip) this.owner;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                // If the chip has no stored listener, the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
