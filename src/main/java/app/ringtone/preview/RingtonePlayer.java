/*
 * Coroutine body that plays a ringtone URI through the view model's shared player. It raises the
 * music stream when it is below half volume, resets the player and loads the URI, then marks the
 * UI state as playing. The body runs straight through without suspending. Any exception is logged
 * and leaves the state as it was.
 */
package app.ringtone.preview;

import android.media.AudioManager;
import android.net.Uri;

import androidx.media3.common.MediaItem;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.LogUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RingtonePlayer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final PreviewViewModel this$0;

    public RingtonePlayer(PreviewViewModel previewViewModel, Uri uri, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.this$0 = previewViewModel;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same view model and URI.
        return new RingtonePlayer(this.this$0, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as input and always returns Unit.
        RingtonePlayer ringtonePlayer = (RingtonePlayer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ringtonePlayer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure handed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            Object systemService = this.this$0.context.getSystemService("audio");
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            // Raise the music stream to half volume when it is quieter than that
            if (audioManager != null) {
                // Stream 3 is AudioManager.STREAM_MUSIC. With max 15 the threshold is 7.5: volume
                // 5 is set to 15 / 2 = 7, while volume 7 is also set to 7 and so stays unchanged.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                if (streamVolume < streamMaxVolume * 0.5d) {
                    // Flag 0 changes the volume without showing the system volume UI.
                    audioManager.setStreamVolume(3, streamMaxVolume / 2, 0);
                }
            }
            // stop and pause halt any earlier item before the new one is set; prepare with
            // playWhenReady then starts playback once loading completes.
            this.this$0.getPlayer().stop();
            this.this$0.getPlayer().pause();
            this.this$0.getPlayer().setMediaItem(MediaItem.fromUri(this.$uri));
            this.this$0.getPlayer().prepare();
            this.this$0.getPlayer().setPlayWhenReady(true);
            MutableStateFlow backStackFlow = this.this$0.mutableUiState;
            // Mask 447 = 511 − 64 replaces only isPlaying, with true.
            PreviewState previewState = PreviewState.copy$default((PreviewState) backStackFlow.getValue(), null, null, false, null, false, false, true, false, false, 447);
            backStackFlow.getClass();
            backStackFlow.setValue(previewState);
        } catch (Exception e) {
            PreviewViewModel previewViewModel = this.this$0;
            String str = previewViewModel.tag;
            StringBuilder sb = new StringBuilder("playRingtone error: ");
            sb.append(e.getMessage());
            String msg = sb.toString();
            LogUtils.logInfo(str, msg);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
