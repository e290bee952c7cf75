package ads.interceptor

import ads.inline.AdEventListener
import ads.inline.AdRequest2
import android.content.Context
import app.referrer2.logInfoString
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AdRefreshLoop(
    private val interceptor: AdFrequencyInterceptor,
    private val policy: Ref.LongRef,
    private val context: Context,
    private val request: AdRequest2,
    private val listener: AdEventListener,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form ScheduledAction builds it in, as a coroutine body launched in the ad view's scope:
     * the last argument is the body's completion, null until the launch supplies one.
     */
    constructor(
        interceptor: AdFrequencyInterceptor,
        policy: Ref.LongRef,
        context: Context,
        request: AdRequest2,
        listener: AdEventListener,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(interceptor, policy, context, request, listener)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val placementId = interceptor.manager.placementId
        // Read once, only for the start log line.
        val duration = policy.element
        logInfoString("Bắt đầu refresh $placementId mỗi (${duration} / lần) - ${this.interceptor.ad}", this.interceptor.log)
        // Wait for the current interval, then run one refresh
        repeat(Int.MAX_VALUE) {
            // Read on each pass, so a changed interval applies from the next wait.
            delay(policy.element)
            val event = InterceptCoroutine(this.interceptor, this.context, this.request, this.listener, null)
            // The refresh is launched without awaiting it, so the next wait starts right away.
            scope.launch(block = event as suspend CoroutineScope.() -> Unit)
        }
    }
}
