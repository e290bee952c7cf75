package app.clipboard;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The kind of ToggleListener that the minifier merged in from Material: Chip's own checked-change
 * lambda, forwarding to the listener the chip stores (Chip.i in the minified library, a private
 * field of the served Chip). The served library holds this lambda itself and nothing in the app
 * builds this kind; the body stands here as it was, outside the build (build-excludes.txt).
 */
final class ToggleListenerLibraryKinds implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;

    ToggleListenerLibraryKinds(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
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
