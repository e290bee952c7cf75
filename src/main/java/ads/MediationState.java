/*
 * Holds the initialization results of the AdMob and AppLovin SDKs; AdInitListener fills
 * adMobStatus.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import com.android.haki.ads.base.Network;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class MediationState {

    public InitializationStatus adMobStatus;
    public AppLovinSdkConfiguration appLovinConfig;

    public MediationState(Network mediation, int mask) {
        // When bit 1 of mask is set, Network.ADMOB replaces the mediation argument before the
        // non-null check.
        if ((mask & 1) != 0) {
            mediation = Network.ADMOB;
        }
        Intrinsics.checkNotNullParameter(mediation, "mediation");
    }
}
