/*
 * Coroutine body that toggles playback for one ringtone row. It may first raise the device volume.
 * If the row it was given is marked playing, it hands off to PausePlaybackJob on the main
 * dispatcher. Otherwise it stops the player, clears every row's playing flag, loads the ringtone's
 * URL, starts the player and marks the matching rows as playing. Every state write uses a
 * compare-and-set retry loop on the view model's state flow, and any exception in the playback
 * steps is printed and swallowed.
 */
package ringtone;

import kotlin.Unit;

import android.media.AudioManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;

import com.ct3.data.model.Ringtone;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import app.ui.LogUtils;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

public final class PlayRingtoneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RingtoneViewModel viewModel;
    public final RingtoneDataItem item;

    public PlayRingtoneJob(RingtoneViewModel ringtoneViewModel, RingtoneDataItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ringtoneViewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayRingtoneJob(viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayRingtoneJob job = (PlayRingtoneJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = obj;
        ResultKt.throwOnFailure(obj2);
        RingtoneViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.state;
        // getSystemService may return null or another type. The instanceof check turns both cases
        // into null, so the volume step is skipped.
        Object systemService = viewModel.context.getSystemService("audio");
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        // Raise the music stream to at least half of its maximum volume.
        if (audioManager != null) {
            int streamVolume = audioManager.getStreamVolume(3);
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            // The volume is compared as a double against half the maximum and then set to the
            // integer half. With max 15 and volume 5, 5 < 7.5, so the volume becomes 7. With
            // volume 8 nothing changes. The flags argument 0 passes no extra flags.
            if (((double) streamVolume) < ((double) streamMaxVolume) * 0.5d) {
                audioManager.setStreamVolume(3, streamMaxVolume / 2, 0);
            }
        }
        try {
            // The decision uses the playing flag on the row passed in at construction, not the
            // matching row currently held in state.
            boolean isPlaying = this.item.isPlaying;
            Ringtone ringtone = this.item.ringtone;
            if (isPlaying) {
                LogUtils.logInfo(viewModel.tag, "onPause exoplayer");
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PausePlaybackJob(viewModel, null));
            } else {
                // Stopping and then pausing ends any current playback before a new item is set.
                // getPlayer creates the player if needed.
                viewModel.getPlayer().stop();
                viewModel.getPlayer().pause();
                Object value;
                ArrayList arrayList;
                do {
                    value = state.getValue();
                    arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) value, 10));
                    for (Object next : (Iterable) value) {
                        RingtoneDataItem item = (RingtoneDataItem) next;
                        // Every row is cleared first, so after this call only rows for the new
                        // ringtone can be marked playing.
                        arrayList.add(RingtoneDataItem.copy(item, (DownloadStatus) null, false, 5));
                    }
                } while (!state.compareAndSet(value, (Object) arrayList));
                String url = ringtone.getUrl();
                // An empty URL is treated as no URL. The player stays stopped and no row is marked
                // playing.
                if (url.length() <= 0) {
                    url = null;
                }
                if (url != null) {
                    // prepare loads the item, and play-when-ready starts playback once preparation
                    // completes.
                    viewModel.getPlayer().setMediaItem(MediaItem.fromUri(url));
                    viewModel.getPlayer().prepare();
                    viewModel.getPlayer().setPlayWhenReady(true);
                    Object value2;
                    ArrayList arrayList2;
                    do {
                        value2 = state.getValue();
                        arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) value2, 10));
                        for (Object next2 : (Iterable) value2) {
                            RingtoneDataItem ringtoneDataItem = (RingtoneDataItem) next2;
                            // Rows are matched by ringtone equality, so every row with an equal
                            // ringtone is marked. Mask 5 keeps each row's status and sets its
                            // playing flag to true.
                            if (Intrinsics.areEqual(ringtoneDataItem.ringtone, ringtone)) {
                                ringtoneDataItem = RingtoneDataItem.copy(ringtoneDataItem, null, true, 5);
                            }
                            arrayList2.add(ringtoneDataItem);
                        }
                    } while (!state.compareAndSet(value2, (Object) arrayList2));
                }
            }
        } catch (Exception e) {
            // Exceptions from any player or state step land here. They are printed, and the
            // coroutine still returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
