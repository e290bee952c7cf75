/*
 * Immutable snapshot of the preview screen's state: the chosen avatar, button and ringtone, plus
 * flags for flash, collapse, button visibility, playback, mute and the playing-before-background
 * mark. Callers never mutate a snapshot. They derive the next one with copy$default, where a bit
 * mask picks which arguments replace fields and which fields carry over. equals and hashCode both
 * cover all nine fields, so a state flow can tell a real change from a repeat.
 */
package app.ringtone.preview;

import androidx.media3.exoplayer.y_2;

import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.Ringtone;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewState {
    public final AvatarModel avatar;
    public final ButtonModel button;
    public final boolean isCollapseButton;
    public final boolean isFlashEnabled;
    public final boolean isMute;
    public final boolean isPlaying;
    public final boolean isShowButton;
    public final Ringtone ringtone;
    public final boolean wasPlayingBeforeBackground;

    public PreviewState(AvatarModel avatar, ButtonModel button, boolean isFlashEnabled, Ringtone ringtone, boolean isCollapseButton, boolean isShowButton, boolean isPlaying, boolean isMute, boolean wasPlayingBeforeBackground) {
        this.avatar = avatar;
        this.button = button;
        this.isFlashEnabled = isFlashEnabled;
        this.ringtone = ringtone;
        this.isCollapseButton = isCollapseButton;
        this.isShowButton = isShowButton;
        this.isPlaying = isPlaying;
        this.isMute = isMute;
        this.wasPlayingBeforeBackground = wasPlayingBeforeBackground;
    }

    // Each set bit of the mask keeps the current value instead of the argument
    public static PreviewState copy$default(PreviewState previewState, AvatarModel avatar, ButtonModel button, boolean isFlashEnabled, Ringtone ringtone, boolean isCollapseButton, boolean isShowButton, boolean isPlaying, boolean isMute, boolean wasPlayingBeforeBackground, int mask) {
        // Bits follow constructor order: 1 avatar, 2 button, 4 isFlashEnabled, 8 ringtone, 16
        // isCollapseButton, 32 isShowButton, 64 isPlaying, 128 isMute, 256
        // wasPlayingBeforeBackground. All nine bits (511) keep every field, so mask 495 = 511 − 16
        // replaces only isCollapseButton.
        if ((mask & 1) != 0) {
            avatar = previewState.avatar;
        }
        if ((mask & 2) != 0) {
            button = previewState.button;
        }
        if ((mask & 4) != 0) {
            isFlashEnabled = previewState.isFlashEnabled;
        }
        if ((mask & 8) != 0) {
            ringtone = previewState.ringtone;
        }
        if ((mask & 16) != 0) {
            isCollapseButton = previewState.isCollapseButton;
        }
        if ((mask & 32) != 0) {
            isShowButton = previewState.isShowButton;
        }
        if ((mask & 64) != 0) {
            isPlaying = previewState.isPlaying;
        }
        if ((mask & 128) != 0) {
            isMute = previewState.isMute;
        }
        if ((mask & 256) != 0) {
            wasPlayingBeforeBackground = previewState.wasPlayingBeforeBackground;
        }
        // Dereferencing the source here makes a null source fail even when the mask is zero and no
        // field was read.
        previewState.getClass();
        // Always builds a new instance and leaves the source untouched.
        return new PreviewState(avatar, button, isFlashEnabled, ringtone, isCollapseButton, isShowButton, isPlaying, isMute, wasPlayingBeforeBackground);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewState)) {
            return false;
        }
        PreviewState other = (PreviewState) obj;
        // Reference fields compare null-safely, so two states whose avatar is null in both are
        // equal on that field.
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, other.button)) {
            return false;
        }
        if (this.isFlashEnabled != other.isFlashEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringtone, other.ringtone)) {
            return false;
        }
        if (this.isCollapseButton != other.isCollapseButton) {
            return false;
        }
        if (this.isShowButton != other.isShowButton) {
            return false;
        }
        if (this.isPlaying != other.isPlaying) {
            return false;
        }
        if (this.isMute != other.isMute) {
            return false;
        }
        return this.wasPlayingBeforeBackground == other.wasPlayingBeforeBackground;
    }

    @Override
    public final int hashCode() {
        AvatarModel avatarModel = this.avatar;
        // A null reference adds 0 and the running total is multiplied by 31 after each field. The
        // booleans go through y_2.b with 31 in constructor order.
        int hash = (avatarModel == null ? 0 : avatarModel.hashCode()) * 31;
        ButtonModel buttonModel = this.button;
        int withFlash = y_2.b((hash + (buttonModel == null ? 0 : buttonModel.hashCode())) * 31, 31, this.isFlashEnabled);
        Ringtone ringtone = this.ringtone;
        int withFlags = y_2.b(y_2.b(y_2.b(y_2.b((withFlash + (ringtone != null ? ringtone.hashCode() : 0)) * 31, 31, this.isCollapseButton), 31, this.isShowButton), 31, this.isPlaying), 31, this.isMute);
        // The last field, wasPlayingBeforeBackground, is added without a further multiply.
        return Boolean.hashCode(this.wasPlayingBeforeBackground) + withFlags;
    }

    @Override
    public final String toString() {
        // The text is labelled StateUI rather than PreviewState, so searches in logs must use that
        // prefix.
        StringBuilder sb = new StringBuilder("StateUI(avatar=");
        sb.append(this.avatar);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(", isFlashEnabled=");
        sb.append(this.isFlashEnabled);
        sb.append(", ringtone=");
        sb.append(this.ringtone);
        sb.append(", isCollapseButton=");
        sb.append(this.isCollapseButton);
        sb.append(", isShowButton=");
        sb.append(this.isShowButton);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isMute=");
        sb.append(this.isMute);
        sb.append(", wasPlayingBeforeBackground=");
        return y_2.k(sb, this.wasPlayingBeforeBackground, ')');
    }
}
