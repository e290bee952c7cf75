package ads.inline

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One load of an inline ad, started when the slot is made. [lock] is set while the load runs.
 * [await] hands the session to its callback once the load ends, or a TIMEOUT session when the
 * load takes longer than the given time; a slot that loads after its show timed out stays valid
 * for a later show.
 */
class AdSlot(val ad: BaseAd, val request: AdRequest2) {
    @JvmField
    val lock = AtomicBoolean(true)
    var session: AdSession? = null
        private set
    private var used = false
    private val waiters = ArrayList<(AdSession) -> Unit>()

    init {
        val callback = AdLoadCallback()
        callback.onLoaded = { loaded: AdSession ->
            session = loaded
            lock.set(false)
            val ready = ArrayList(waiters)
            waiters.clear()
            ready.forEach { it(loaded) }
        }
        ad.load(request, callback)
    }

    /** Still loading, or loaded and not yet shown. */
    fun isValid(): Boolean {
        val finished = session ?: return !used
        return finished.loaded && !used
    }

    fun await(timeoutMs: Long, callback: (AdSession) -> Unit) {
        val loaded = session
        if (loaded != null) {
            used = true
            callback(loaded)
            return
        }
        val waiter = { it: AdSession ->
            used = true
            callback(it)
        }
        waiters.add(waiter)
        Handler(Looper.getMainLooper()).postDelayed({
            if (waiters.remove(waiter)) {
                callback(AdSession(ad).apply {
                    state = AdLoadState.TIMEOUT
                    this.request = this@AdSlot.request
                })
            }
        }, timeoutMs)
    }

    override fun toString(): String = "AdSlot(ad=$ad, loading=${lock.get()}, session=$session)"
}
