package ads.admob

import ads.inline.AdUnit
import ads.interceptor.AdTrackingInterceptor
import analytics.CustomEventBuilder
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.core.HakiAdManager
import com.android.haki.ads.base.AdType
import tracking.AnalyticsListener
import androidx.navigation.NavController
import app.contact.ContactAction
import app.contact.ContactDividerModel
import app.contact.ContactItemModel
import ads.AdConfig
import app.home.items.HeaderTitleItem
import app.home.items.HomeCardItem
import app.home.items.ThemeItem
import app.incall.InCallButtonModel
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.ThemeModel

// The named-argument forms in which ViewActionHandler builds the Java list models (Kotlin passes no
// named arguments to Java constructors), and NavController.popTo.

fun ThemeItem(item: ThemeModel, fullContext: Boolean?, displayMode: Boolean, onClickAction: Function1<*, *>): ThemeItem =
    ThemeItem(item, fullContext, displayMode, onClickAction, 0)

/** An inline native-ad card of placement [id] before list position [position]. */
fun HomeCardItem(id: String, position: Int, graphicsSpec: AdConfig): HomeCardItem = HomeCardItem(id, position, graphicsSpec)

/** A large category card. */
fun HomeCardItem(item: CategoryModel, onClickAction: app.home2.CategoryClickHandler): HomeCardItem = HomeCardItem(item, onClickAction)

fun HeaderTitleItem(title: String, moreIcon: Int?, onAction: Function0<*>?): HeaderTitleItem =
    HeaderTitleItem(title, moreIcon, onAction)

fun InCallButtonModel(buttonId: String, initialState: Boolean, drawable: Drawable, title: String, onClickAction: Function0<*>): InCallButtonModel =
    InCallButtonModel(buttonId, initialState, drawable, title, onClickAction)

/** A contact row; the click gets the row's contact. */
fun ContactItemModel(contact: ContactAction, position: Int, onClickAction: Function1<*, *>): ContactItemModel =
    ContactItemModel(contact, position, onClickAction)

fun ContactDividerModel(id: String): ContactDividerModel = app.contact.ContactDividerModel(id)

/** Pops the back stack down to [destinationId] (also removing it when [inclusive]). */
fun NavController.popTo(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

/** Debug builds (the debug environment is on). */
fun HakiAdManager.isDebug(): Boolean = isDebugEnabled()

/** An error logged with its message and details (the listener's onLogged). */
fun AnalyticsListener.onException(message: String, e: Throwable, bundle: Bundle) = onLogged(message, e, bundle)

/** Whether this ad type covers the screen (interstitial, rewarded, app open). */
val AdType.isFullscreen: Boolean get() = isFullscreen()

/** The tracked ad unit, whose type says whether it is fullscreen. */
val AdTrackingInterceptor.adConfig: AdUnit get() = ad

/** logAdEvent with the extra parameters given by a plain Function1 (DispatchFunction 15 adds none). */
@Suppress("UNCHECKED_CAST")
fun AdTrackingInterceptor.logAdEvent(event: String, extra: Function1<*, *>) =
    logAdEvent(event) { builder: CustomEventBuilder -> (extra as (Any?) -> Any?).invoke(builder) }
