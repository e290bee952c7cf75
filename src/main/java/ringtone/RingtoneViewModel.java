/*
 * Holds the ringtone screen's rows in one state flow and owns a media player that is built lazily.
 * Each row update, whether selection from a URI, the play or pause jobs, or a status change, reads
 * the current list, builds a new one and stores it with compare-and-set. It retries on conflict,
 * so concurrent writers do not overwrite each other's changes. The player is built on the first
 * getPlayer call and released when the view model is cleared. LoadRingtoneSelection builds rows
 * from ringtones when the state is empty.
 */
package ringtone;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.ct3.MyApplication;
import com.ct3.data.model.Ringtone;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.LogUtils;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class RingtoneViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final ArrayList ringtones;
    public final String tag;
    public final MyApplication context;
    /**
     * Null until getPlayer builds a player, and null again after releasePlayer.
     */
    public ExoPlayer exoPlayer;
    /** The rows' state under the names the screen's readers use: {@link #state} and {@link #tag}. */
    public final MutableStateFlow items;
    public final String logTag;

    public RingtoneViewModel(MyApplication app) {
        Intrinsics.checkNotNullParameter(app, "context");
        this.context = app;
        this.tag = "RingtoneViewModel";
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        StateFlowKt.MutableStateFlow(null);
        // Starts empty, which makes the first loadRingtone build its rows from ringtones.
        this.state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.ringtones = new ArrayList<>();
        this.items = this.state;
        this.logTag = this.tag;
    }

    /** {@link #state} typed, for the Kotlin readers (the screen and its confirm button). */
    public final MutableStateFlow<java.util.List<RingtoneDataItem>> getUiState() {
        return (MutableStateFlow<java.util.List<RingtoneDataItem>>) this.state;
    }


    @Override
    public final void onCleared() {
        // Frees the player when the view model is cleared.
        releasePlayer();
    }

    public final void releasePlayer() {
        LogUtils.logInfo(this.tag, "dispose: ExoPlayer");
        // getPlayer builds a player if none exists, so calling this with no player first creates
        // one and then releases it.
        try {
            getPlayer().stop();
            getPlayer().release();
            // Cleared so that the next getPlayer builds a new player instead of returning the
            // released one.
            exoPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final ExoPlayer getPlayer() {
        ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            return exoPlayer;
        }

        // These settings apply only to a newly built player. Later calls return the stored player
        // unchanged.
        ExoPlayer build = new ExoPlayer.Builder(context).build();
        build.setPlayWhenReady(true);
        build.setRepeatMode(1);
        build.setVolume(1.0f);
        exoPlayer = build;
        this.exoPlayer = build;
        return build;
    }

    public final void loadRingtone(Uri uri) {
        String message = "getRingtone: currentUri: " + (uri != null ? uri.getPath() : null);
        LogUtils.logInfo(this.tag, message);
        // Runs on the IO dispatcher in the view model scope, so it is cancelled when the view
        // model is cleared. The uri may be null, in which case no row becomes selected.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRingtoneSelection(this, uri, null));
    }

    /**
     * Only rows whose ringtone equals the model's ringtone take the given status. Every other row
     * is reset to UNSELECTED or NOT_DOWNLOADED according to its downloaded flag, which removes any
     * earlier SELECTED. Mask 6 keeps each row's playing flag. Example: setting row B to SELECTED
     * turns a previously selected, downloaded row A into UNSELECTED.
     */
    public final void updateStatus(RingtoneDataItem model, DownloadStatus downloadStatus) {
        Intrinsics.checkNotNullParameter(model, "model");
        Ringtone ringtone = model.ringtone;
        LogUtils.logInfo(this.tag, "updateStatus: " + ringtone.getUrl() + " status: " + downloadStatus);
        MutableStateFlow flow;
        Object current;
        ArrayList updated;
        // Retry until the state flow accepts the new list.
        do {
            flow = this.state;
            current = flow.getValue();
            updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) current, 10));
            for (RingtoneDataItem item : (Iterable<RingtoneDataItem>) current) {
                updated.add(!Intrinsics.areEqual(item.ringtone, ringtone)
                        ? RingtoneDataItem.copy(item, item.ringtone.isDownloaded() ? DownloadStatus.UNSELECTED : DownloadStatus.NOT_DOWNLOADED, false, 6)
                        : RingtoneDataItem.copy(item, downloadStatus, false, 6));
            }
        } while (!flow.compareAndSet(current, updated));
    }
}
