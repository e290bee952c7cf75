package ads.inline

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.config.HakiConfig
import app.lifecycle.ModuleHost
import app.progress.ProgressDialog
import com.bumptech.glide.d_2

/**
 * Base of the fullscreen providers (interstitial, rewarded, app open). [load] keeps up to
 * haki_pool_size_fullscreen loaded ads ready; a show takes one of them, or loads one then (with
 * the loading dialog the request asks for, for at most request.timeout ms). The show ends, and
 * onCompleted runs, when the ad is dismissed or could not be shown.
 */
abstract class AdProviderBase(@JvmField val unitId: String) : FullscreenFormat {
    @JvmField
    val adUnitId: String = unitId
    private val pool = ArrayDeque<AdSession>()
    private var loading = 0

    /** Loads one ad with the SDK; the new session reports to [loadCallback] (its root listener). */
    abstract fun load(request: AdRequest2, loadCallback: AdLoadCallback)

    /** Puts the loaded ad of [session] on screen. */
    abstract fun show(activity: Activity, session: AdSession)

    override fun getUnitId(): String = unitId

    fun isAdAvailable(): Boolean = pool.isNotEmpty() // a loaded ad waits, so a show presents it at once

    override fun load() {
        val poolSize = (HakiConfig.poolSizeFullscreen.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[9]) as Number).toLong()
        if (pool.size + loading >= poolSize) return
        loading++
        val callback = AdLoadCallback()
        callback.onLoaded = { session: AdSession ->
            loading--
            if (session.loaded) pool.addLast(session)
        }
        load(AdRequest2(null, 0L, null, null, 31), callback)
    }

    override fun show(context: Context?, request: AdRequest2, listener: AdEventListener, onCompleted: Function1<in AdSession, Unit>) {
        val activity = context?.let { d_2.activityOf(it) } ?: ModuleHost.getActivity()
        if (activity == null || !d_2.isUsable(activity)) {
            onCompleted(AdSession(this).apply { state = AdLoadState.ACTIVITY_KILLED; this.request = request })
            return
        }
        val ready = pool.removeFirstOrNull()
        if (ready != null) {
            listener.onAdLoaded(ready)
            present(activity, ready, request, listener, onCompleted)
            return
        }
        val dialog = if (request.dialog is DialogDefaults) ProgressDialog(activity).apply { show() } else null
        val handler = Handler(Looper.getMainLooper())
        var done = false
        val timeout = Runnable {
            if (!done) {
                done = true
                dialog?.dismiss()
                onCompleted(AdSession(this).apply { state = AdLoadState.TIMEOUT; this.request = request })
            }
        }
        val callback = AdLoadCallback()
        callback.addListener(listener)
        callback.onLoaded = { session: AdSession ->
            if (done) {
                // Loaded after the show gave up: kept for the next show.
                if (session.loaded) pool.addLast(session)
            } else {
                done = true
                handler.removeCallbacks(timeout)
                dialog?.dismiss()
                if (session.loaded && d_2.isUsable(activity)) present(activity, session, request, listener, onCompleted)
                else onCompleted(session)
            }
        }
        handler.postDelayed(timeout, request.timeout)
        load(request, callback)
    }

    private fun present(activity: Activity, session: AdSession, request: AdRequest2, listener: AdEventListener, onCompleted: Function1<in AdSession, Unit>) {
        session.request = request
        val root = session.rootListener as AdLoadCallback
        var finished = false
        val finish = {
            if (!finished) {
                finished = true
                onCompleted(session)
            }
        }
        root.addListener(listener)
        root.addListener(object : AdLoadCallback() {
            override fun onAdShowed(session: AdSession) {
                session.dismissed = true
                AdLockHolder.INSTANCE.lock()
            }

            override fun onAdShowFailed(session: AdSession) = finish()

            override fun onAdDismissed(session: AdSession) {
                AdLockHolder.INSTANCE.unlock()
                finish()
            }
        })
        show(activity, session)
    }
}
