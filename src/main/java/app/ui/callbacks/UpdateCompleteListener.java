/*
 * Once the activation task finishes, this starts a background coroutine on the IO dispatcher that
 * syncs the update's changed keys. It does so whether the task succeeded or failed.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.HashSet;

import app.remoteconfig2.SyncKeysCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 18: after a realtime update was activated (RealtimeUpdateListener), copies the updated
 * keys into the settings.
 */
public final class UpdateCompleteListener implements OnCompleteListener {

    /**
     * Holds the update whose changed keys are read only when the task completes.
     */
    public final ConfigUpdate update;
    public final int kind;

    public UpdateCompleteListener(ConfigUpdate update, int kind) {
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // The task result is never inspected. The keys are copied into a new HashSet for the
        // coroutine, and a fresh scope is created on each call with the returned Job discarded.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SyncKeysCoroutine(new HashSet<>(update.getUpdatedKeys()), null));
    }
}
