/*
 * Immutable row model that pairs a ringtone with its download or selection status and a playing
 * flag. Rows are changed through the static copy method, which rebuilds a row with chosen fields
 * replaced. equals and hashCode both cover all three fields, so a new list differs from the old
 * one whenever any row field changes.
 */
package ringtone;

import androidx.media3.exoplayer.y_2;

import com.ct3.data.model.Ringtone;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneDataItem {
    public final DownloadStatus status;
    public final boolean isPlaying;
    public final Ringtone ringtone;


    // Bit 1 of the mask keeps the current status, bit 2 keeps the current playing flag.
    public static RingtoneDataItem copy(RingtoneDataItem ringtoneDataItem, DownloadStatus downloadStatus, boolean playing, int mask) {
        RingtoneDataItem ringtoneDataItem2;
        // Example: mask 5 (bits 1 and 4) keeps the status and uses the passed playing flag. Mask 6
        // (bits 2 and 4) uses the passed status and keeps the playing flag. Bit 4 is never read.
        if ((mask & 1) != 0) {
            downloadStatus = ringtoneDataItem.status;
        }
        if ((mask & 2) != 0) {
            playing = ringtoneDataItem.isPlaying;
        }
        Ringtone ringtone = ringtoneDataItem.ringtone;
        ringtoneDataItem.getClass();
        // A null status passed with bit 1 clear fails at this check.
        Intrinsics.checkNotNullParameter(downloadStatus, "status");
        Intrinsics.checkNotNullParameter(ringtone, "ringtone");
        ringtoneDataItem2 = new RingtoneDataItem(downloadStatus, playing, ringtone);
        return ringtoneDataItem2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RingtoneDataItem)) {
            return false;
        }
        RingtoneDataItem ringtoneDataItem = (RingtoneDataItem) o;
        DownloadStatus downloadStatus2 = ringtoneDataItem.status;
        DownloadStatus downloadStatus = this.status;
        if (downloadStatus != downloadStatus2) {
            return false;
        }
        if (this.isPlaying != ringtoneDataItem.isPlaying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringtone, ringtoneDataItem.ringtone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the status and playing flag through the helper, then adds the ringtone's hash.
        // Rows that are equal therefore give equal hashes, since all three fields feed both
        // methods.
        return this.ringtone.hashCode() + y_2.b(this.status.hashCode() * 31, 31, this.isPlaying);
    }

    @Override
    public final String toString() {
        return "RingtoneDataItem(status=" + this.status + ", isPlaying=" + this.isPlaying + ", ringtone=" + this.ringtone + ")";
    }

    /**
     * Rejects a null status or ringtone. The playing flag has no constraint.
     */
    public RingtoneDataItem(DownloadStatus downloadStatus, boolean playing, Ringtone ringtone) {
        Intrinsics.checkNotNullParameter(downloadStatus, "status");
        Intrinsics.checkNotNullParameter(ringtone, "ringtone");
        this.status = downloadStatus;
        this.isPlaying = playing;
        this.ringtone = ringtone;
    }
}
