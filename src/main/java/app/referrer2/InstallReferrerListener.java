/*
 * Handles the Install Referrer service callbacks for one fetch started by InstallReferrerPlugin.
 * When setup succeeds, it reads the referrer, logs it as an analytics event and sets the plugin's
 * startedFlag, so onApplicationReady stops starting fetches. A DeadObjectException is logged as an
 * error event instead, and other exceptions go to Timber; in both cases the flag stays false.
 */
package app.referrer2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.analytics.EventLogger;

import app.core.HakiAdManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.reflect.KProperty;

import kotlin.coroutines.Continuation;

import app.remoteconfig2.SettingsProperty;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Once setup finishes, the connection is ended and the continuation resumed with Unit, whatever
 * the response code, unless ending the connection or resuming itself throws.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    /**
     * Connection opened by the caller; this listener ends it after setup finishes.
     */
    public final InstallReferrerClient client;
    public final InstallReferrerPlugin plugin;
    /**
     * The suspended caller waiting for setup to finish; it is resumed with Unit.
     */
    public final Continuation continuation;

    public InstallReferrerListener(
            InstallReferrerClient installReferrerClient,
            InstallReferrerPlugin installReferrerPlugin,
            Continuation continuation) {
        this.client = installReferrerClient;
        this.plugin = installReferrerPlugin;
        this.continuation = continuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Only logs; the continuation is resumed solely from onInstallReferrerSetupFinished.
        Timber.Forest.d("InstallReferrerPlugin discontected");
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        try {
            InstallReferrerClient installReferrerClient = this.client;
            // 0 is the library's OK response. Any other code skips the read and goes straight to
            // ending the connection.
            if (i == 0) {
                try {
                    ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
                    HakiAdManager.INSTANCE.getClass();
                    ArrayList listeners = EventLogger.listeners;
                    Bundle bundle = new Bundle();
                    String installReferrer2 = installReferrer.getInstallReferrer();
                    Intrinsics.checkNotNullExpressionValue(
                            installReferrer2, "getInstallReferrer(...)");
                    // The raw referrer string becomes the page_location parameter of the
                    // hk_install_referrer event.
                    bundle.putString("page_location", installReferrer2);
                    EventLogger.logEvent("hk_install_referrer", null, bundle);
                    // The flag is set only after the event is logged, so a failure before this
                    // point leaves the plugin free to fetch again.
                    SettingsProperty settingsProperty = this.plugin.startedFlag;
                    KProperty kProperty = InstallReferrerPlugin.delegatedProperties[0];
                    settingsProperty.setValue(Boolean.TRUE, kProperty);
                } catch (DeadObjectException e) {
                    HakiAdManager.INSTANCE.getClass();
                    ArrayList listeners = EventLogger.listeners;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("error", String.valueOf(e.getMessage()));
                    EventLogger.logEvent("hk_install_referrer", null, bundle2);
                } catch (Exception e) {
                    // Any other failure to read or log the referrer leaves the flag false.
                    Timber.Forest.e(e, "InstallReferrerPlugin failed to read referrer");
                }
            }
            // Runs for every response code, including after an exception caught during the read.
            installReferrerClient.endConnection();
            Unit unit = Unit.INSTANCE;
            this.continuation.resumeWith(unit);
        } catch (Throwable th) {
            // Passes the original throwable on unchanged instead of wrapping it.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so checked exceptions escape without a throws
        // clause.
        throw (T) th;
    }
}
