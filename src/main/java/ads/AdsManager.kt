package ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.referrer2.TaggedLoggerDelegate
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owns the ad SDKs and the user's consent: HakiAdManager.requestConsent asks for consent (UMP)
 * through [CONSENT_MANAGER], then [initSdk] initialises the SDKs once.
 */
class AdsManager(context: Context) {
    val log by TaggedLoggerDelegate("HakiAdsManager")

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    val CONSENT_MANAGER = ConsentHolder(context)

    @JvmField
    val mediationState = MediationState(AppContextHolder.defaultNetwork(), 0)

    /**
     * Initialises the ad SDKs, once, and reports whether ads may be requested under the consent
     * the user gave.
     */
    fun initSdk(activity: FragmentActivity, callback: (GdprStatus) -> Unit) {
        if (initialized.compareAndSet(false, true)) {
            log.d("Initialising the ad SDKs")
            MobileAds.initialize(activity.applicationContext, AdInitListener(this))
        }
        callback(GdprStatus(CONSENT_MANAGER.gdprManager.consentInformation.canRequestAds(), null))
    }

    /** Logs the initialisation state of one mediation adapter. */
    fun logAdapterStatus(name: String, status: AdapterStatus?) {
        log.d(
            "Admob mediation adapter: " + name + ", State: " + status!!.initializationState +
                ", Description: " + status.description + ", Latency: " + status.latency
        )
    }
}
