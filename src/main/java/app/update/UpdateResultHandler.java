package app.update;

import kotlin.Unit;
import M4.b_2;

import android.app.Activity;

import q4.a_2;
import q4.d_2;
import q4.i_2;
import kotlin.jvm.functions.Function1;

// Handles update availability results from Google Play for both init() (resume) and customCheckForUpdate().
public final class UpdateResultHandler implements Function1 {

    public final EmergencyUpdateObserver observer;
    public final Activity activity;

    // 0 = resume in-progress update (init), 1 = start new update if available (customCheckForUpdate)
    public final int action;

    /**
     * Action 0 is used by init and action 1 by customCheckForUpdate.
     */
    public UpdateResultHandler(EmergencyUpdateObserver observer, d_2 updateManager, Activity activity, int action) {
        this.observer = observer;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        return switch (action) {
            case 0 -> {
                a_2 appUpdateInfo = (a_2) obj;
                // Its log treats 3 as an update already in progress.
                if (appUpdateInfo.a == 3) {
                    observer.getLog().d("Update in progress, resuming...");
                    try {
                        d_2.b(appUpdateInfo, activity);
                    } catch (Exception e) {
                        observer.getLog().e(e);
                        b_2.a().c(e);
                    }
                } else {
                    observer.getLog().d("No update in progress");
                    // Cleared so later init calls stop querying Play until a new flow starts.
                    EmergencyUpdateObserver.updateInProgress = false;
                }
                yield Unit.INSTANCE;
            }
            default -> {
                a_2 appUpdateInfo = (a_2) obj;
                // Its logs treat 2 as an available update; b must also be non-null to start the
                // flow.
                if (appUpdateInfo.a == 2) {
                    i_2.a();
                    if (appUpdateInfo.b != null) {
                        observer.getLog().d("Update available, starting immediate update flow...");
                        try {
                            d_2.b(appUpdateInfo, activity);
                            // Mark as triggered so other activities don't re-trigger
                            observer.updateTriggered = true;
                            EmergencyUpdateObserver.updateInProgress = true;
                            observer.getLog().d("Immediate update flow started");
                        } catch (Exception e) {
                            observer.getLog().e(e);
                            b_2.a().c(e);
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
