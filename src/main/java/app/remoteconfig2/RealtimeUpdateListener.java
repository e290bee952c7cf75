package app.remoteconfig2;

import app.remoteconfig.ConfigUpdate;

import app.remoteconfig.ConfigUpdateListener;

import app.remoteconfig.RemoteConfigClient;

import app.tasks.UpdateContinuation;

import app.ui.callbacks.UpdateCompleteListener;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Registered by AdRegistry on API 26 and above; each realtime update re-runs the continuation over
 * the cached fetched and activated tasks.
 */
public final class RealtimeUpdateListener implements ConfigUpdateListener {
    public final RemoteConfigClient config;

    public RealtimeUpdateListener(RemoteConfigClient config) {
        super();
        this.config = config;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        // Codes outside 1 to 5 are logged as "null".
        AdRegistry.INSTANCE.getLog().e(error, "Remote config realtime update error with code: " + switch (error.a) {
            case 1 -> "UNKNOWN";
            case 2 -> "CONFIG_UPDATE_STREAM_ERROR";
            case 3 -> "CONFIG_UPDATE_MESSAGE_INVALID";
            case 4 -> "CONFIG_UPDATE_NOT_FETCHED";
            case 5 -> "CONFIG_UPDATE_UNAVAILABLE";
            default -> "null";
        }, new Object[0]);
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        String str = "Remote config realtime có cập nhật mới: " + configUpdate.updatedKeys;
        AdRegistry.INSTANCE.getLog().i(str, new Object[0]);
        Task fetchedTask = this.config.fetchedCache.get();
        Task activatedTask = this.config.activatedCache.get();
        // whenAllComplete finishes once both tasks finish, whether they succeeded or failed; the
        // continuation is handed both tasks directly.
        Task combinedTask = Tasks.whenAllComplete(new Task[]{fetchedTask, activatedTask});
        UpdateContinuation continuation = new UpdateContinuation(this.config, fetchedTask, activatedTask, 8);
        // Runs on the config client's executor, not on the thread delivering the update.
        Task continuedTask = combinedTask.continueWithTask(this.config.executor, continuation);
        continuedTask.addOnCompleteListener(new UpdateCompleteListener(configUpdate, 18));
    }
}
