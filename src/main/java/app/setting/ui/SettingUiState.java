/*
 * Immutable snapshot of the two settings switches, flash and vibration, held in the view model's
 * state flow.
 */
package app.setting.ui;

import androidx.media3.exoplayer.y_2;

public final class SettingUiState {
    public final boolean isFlashOn;
    public final boolean isVibrate;
    /** The two switches of the settings list, under the names it reads: flash, then vibration. */
    public final boolean firstSwitchOn;
    public final boolean secondSwitchOn;

    public SettingUiState(boolean isFlashOn, boolean isVibrate) {
        this.isFlashOn = isFlashOn;
        this.isVibrate = isVibrate;
        // The alias fields always copy the two flags, so comparing only the flags in equals is
        // enough.
        this.firstSwitchOn = isFlashOn;
        this.secondSwitchOn = isVibrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingUiState)) {
            return false;
        }
        SettingUiState settingUiState = (SettingUiState) obj;
        // State flows compare values with equals, so a state equal to the current one is not
        // emitted again.
        return this.isFlashOn == settingUiState.isFlashOn && this.isVibrate == settingUiState.isVibrate;
    }

    @Override
    public final int hashCode() {
        // For example, flash on and vibrate off gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isVibrate) + (Boolean.hashCode(this.isFlashOn) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UIState(isFlashOn=");
        sb.append(this.isFlashOn);
        sb.append(", isVibrate=");
        return y_2.k(sb, this.isVibrate, ')');
    }
}
