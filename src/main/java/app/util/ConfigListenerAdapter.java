package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.remoteconfig2.AdRegistry;
import app.remoteconfig2.SyncKeysCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The listeners of the remote config start (AdRegistry), by kind: 28 hears the end of
 * fetchAndActivate and copies every registered key into the settings; 29 logs a failed fetch.
 */
public final class ConfigListenerAdapter implements OnCompleteListener, OnFailureListener {

    public final int kind;

    public ConfigListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        AdRegistry.INSTANCE.getLog().i("Remote config fetchAndActivate xong: " + task.isSuccessful());
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SyncKeysCoroutine(null, null));
    }

    @Override
    public void onFailure(Exception e) {
        AdRegistry.INSTANCE.getLog().e(e, "Remote config fetchAndActivate thất bại");
    }
}
