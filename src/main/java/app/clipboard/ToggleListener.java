package app.clipboard;

import android.widget.CompoundButton;

/**
 * A checked-change listener chosen by $arity: 0 updates a RemoteServerItem; the app builds no
 * other kind.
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
            // The other kind was Material Chip's own checked-change lambda, which the served library
            // holds itself; it stands in ToggleListenerLibraryKinds.java, outside the build.
            default:
                throw new IllegalStateException("kind " + this.$arity);
        }
    }
}
