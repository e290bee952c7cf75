/*
 * Receives the AppUpdateInfo from a Play Core success listener and acts on it according to the
 * action code. Action 0, used by init, restarts an immediate flow only when Play reports one
 * already in progress, and otherwise clears EmergencyUpdateObserver.updateInProgress. Any other
 * action, used by customCheckForUpdate, starts a new immediate flow when an update is available
 * and that type is allowed, then sets both observer flags. Exceptions from startUpdateFlow are
 * logged and sent to Crashlytics rather than thrown.
 */
package app.update;

import kotlin.Unit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import kotlin.jvm.functions.Function1;

// Handles update availability results from Google Play for both init() (resume) and customCheckForUpdate().
public final class UpdateResultHandler implements Function1 {

    public final EmergencyUpdateObserver observer;
    public final Activity activity;
    public final AppUpdateManager updateManager;

    // 0 = resume in-progress update (init), 1 = start new update if available (customCheckForUpdate)
    public final int action;

    public UpdateResultHandler(EmergencyUpdateObserver observer, AppUpdateManager updateManager, Activity activity, int action) {
        this.observer = observer;
        this.updateManager = updateManager;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        return switch (action) {
            case 0 -> {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // 3 is Play Core's UpdateAvailability value for a developer-triggered update
                // already in progress, the state left when an earlier immediate flow was
                // interrupted.
                if (appUpdateInfo.updateAvailability() == 3) {
                    observer.getLog().d("Update in progress, resuming...");
                    try {
                        updateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                    } catch (Exception e) {
                        observer.getLog().e(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    observer.getLog().d("No update in progress");
                    // observer.updateTriggered is left untouched, so init keeps checking on later
                    // resumes.
                    EmergencyUpdateObserver.updateInProgress = false;
                }
                yield Unit.INSTANCE;
            }
            default -> {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // 2 is UpdateAvailability.UPDATE_AVAILABLE. It and permission for the IMMEDIATE
                // type are both required; otherwise only "No update available" is logged.
                if (appUpdateInfo.updateAvailability() == 2) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        observer.getLog().d("Update available, starting immediate update flow...");
                        try {
                            updateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                            // Mark as triggered so other activities don't re-trigger
                            observer.updateTriggered = true;
                            // The flags are set only after startUpdateFlow returns without
                            // throwing, so a failed start lets a later activity try again.
                            EmergencyUpdateObserver.updateInProgress = true;
                            observer.getLog().d("Immediate update flow started");
                        } catch (Exception e) {
                            observer.getLog().e(e);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        observer.getLog().d("No update available");
                    }
                } else {
                    observer.getLog().d("No update available");
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
