package ads.inline

import app.ads.config.HakiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the inline providers (banners, natives): loads into [AdSlot]s and keeps a few loaded
 * slots ready (haki_pool_size_native for natives, one otherwise) for the next show.
 */
abstract class BaseAd(@JvmField val unitId: String) : AdUnit {
    private val pool = ArrayDeque<AdSlot>()

    abstract fun getLog(): Timber.Tree

    /** Loads one ad with the SDK; the session reports to [callback] (its root listener). */
    abstract fun load(request: AdRequest2, callback: AdLoadCallback)

    override fun getUnitId(): String = unitId

    private fun poolSize(): Long =
        if (type().isNative()) (HakiConfig.poolSizeNative.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[10]) as Number).toLong() else 1L

    /** Fills the pool with slots that load now, for shows to come. */
    override fun load() {
        pool.removeAll { !it.isValid() }
        while (pool.size < poolSize()) {
            pool.addLast(AdSlot(this, AdRequest2(null, 0L, null, null, 31)))
        }
        getLog().d("preload pool: $pool")
    }

    /** A slot of the pool, loaded or loading, or null when the pool is empty. */
    fun takePreloadedSlot(): AdSlot? {
        while (pool.isNotEmpty()) {
            val slot = pool.removeFirst()
            if (slot.isValid()) return slot
        }
        return null
    }

    /**
     * After [delayMs], puts [slot] back in the pool if it is still unused (a load that ended
     * after its show timed out), then refills the pool for the next show.
     */
    fun scheduleReload(slot: AdSlot?, delayMs: Long): Job = scope.launch {
        delay(delayMs)
        if (slot != null && slot.isValid() && !pool.contains(slot)) pool.addFirst(slot)
        load()
    }

    companion object {
        private val scope: CoroutineScope = MainScope()
    }
}
