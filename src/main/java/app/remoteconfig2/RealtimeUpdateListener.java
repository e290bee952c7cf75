/*
 * Responds to Firebase realtime config events. Errors are logged with the name of their code. Each
 * update logs the changed keys, calls activate on the held config, and passes the ConfigUpdate to
 * an UpdateCompleteListener that runs when activation completes.
 */
package app.remoteconfig2;

import com.google.firebase.remoteconfig.ConfigUpdate;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import app.ui.callbacks.UpdateCompleteListener;

import com.google.android.gms.tasks.Task;


import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Registered by AdRegistry on API 26 and above; each realtime update activates the fetched values
 * and then syncs the updated keys.
 */
public final class RealtimeUpdateListener implements ConfigUpdateListener {
    /**
     * The same FirebaseRemoteConfig instance AdRegistry registered this listener on.
     */
    public final FirebaseRemoteConfig config;

    public RealtimeUpdateListener(FirebaseRemoteConfig config) {
        super();
        this.config = config;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        // The ordinal is shifted by one, so the first code (ordinal 0) maps to "UNKNOWN", and any
        // code after the fifth logs as "null".
        AdRegistry.INSTANCE.getLog().e(error, "Remote config realtime update error with code: " + switch (error.getCode().ordinal() + 1) {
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
        String str = "Remote config realtime có cập nhật mới: " + configUpdate.getUpdatedKeys();
        AdRegistry.INSTANCE.getLog().i(str, new Object[0]);
        // A realtime update only fetches new values; they stay invisible to getValue until
        // activate runs.
        Task continuedTask = this.config.activate();
        continuedTask.addOnCompleteListener(new UpdateCompleteListener(configUpdate, 18));
    }
}
