package app.billing

import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ct3.AppHost
import com.ct3.HostRunner
import com.ct3.R
import com.ct3.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * Billing on the served billing library: this host has no Play billing service, so nothing is paid.
 * A bought product reaches the app only through the test's own purchase update; the handler's
 * acknowledgement then gets no success, and what is gated on premium stays gated (onboarding keeps
 * its full-screen ad page).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BillingUnpaidTest {

    @Test
    fun purchaseStaysUnacknowledgedAndAdsStay() = AppHost().use { host ->
        val logs = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message }
        })
        val handler = PurchaseHandler(RuntimeEnvironment.getApplication())
        val bought = Purchase("""{"orderId":"GPA.1","packageName":"com.ct3","productId":"premium","purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""", "signature")
        handler.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(bought))
        AppHost.idle(500)
        assertFalse(logs.toString(), logs.any { "acknowledged success" in it })

        val activity = host.launch().get() as MainActivity
        AppHost.waitUntil(30_000) { activity.navController?.currentDestination?.id == R.id.languageFragment && AppHost.screen(activity)?.view != null }
        AppHost.pickLanguage(activity, "English")
        AppHost.waitUntil(30_000) { AppHost.closeAdIfShown(); activity.navController?.currentDestination?.id == R.id.onboardingFragment && AppHost.screen(activity)?.view != null }
        // three intro pages and the ad page
        assertEquals(4, activity.findViewById<ViewPager2>(R.id.vp_onboarding).adapter!!.itemCount)
    }
}
