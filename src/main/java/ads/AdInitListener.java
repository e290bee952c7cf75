/*
 * Receives the mobile ads SDK's initialization-complete callback. It stores the returned status in
 * the given manager's mediationState.adMobStatus, then passes each adapter's name and status to
 * logAdapterStatus.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final AdsManager adManager;

    public AdInitListener(AdsManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        this.adManager.mediationState.adMobStatus = initializationStatus;
        initializationStatus.getAdapterStatusMap().forEach(this.adManager::logAdapterStatus);
    }
}
