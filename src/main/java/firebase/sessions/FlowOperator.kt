/*
 * Flow whose collect picks an operator by kind and casts upstream and downstream to that kind's
 * types, so a mismatched pairing fails only when the flow is collected. Kinds 0, 4 and 5 wrap
 * another FlowOperator's collector. Kind 1 runs a start block and then mirrors a MutableStateFlow,
 * kind 2 hands upstream failures to a CatchHandler and kind 3 retries. Any other kind forwards
 * through a Function2 collector. The suppressions give access to internal coroutines APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package firebase.sessions

import collectors.CatchHandler
import collectors.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import util.StatefulCollector
import kotlin.coroutines.coroutineContext

/**
 * A flow whose operator is selected by [kind], applied to [upstream] with [downstream].
 */
class FlowOperator(
    val kind: Int,
    val upstream: Any,
    val downstream: Any,
) : Flow<Any?> {
    /**
     * Kind 6 has no case of its own and takes the else branch.
     */
    constructor(upstream: Flow<*>, downstream: Function2<*, *, *>) : this(6, upstream, downstream)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as FlowOperator).collect(
                ForwardingCollector(1, collector, downstream as SessionDataRepository)
            )
            1 -> {
                // Run the start action, then collect the state flow
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    (upstream as suspend FlowCollector<Any?>.() -> Unit).invoke(safe)
                } finally {
                    // Releases the SafeCollector even when the start block throws, before the
                    // state flow is collected.
                    safe.releaseIntercepted()
                }
                (downstream as MutableStateFlow<Any?>).collect(collector)
            }
            2 -> {
                // Hand an upstream failure to the handler
                val error = (upstream as Flow<Any?>).catchImpl(collector)
                // catchImpl returns null when upstream completes normally, and downstream
                // exceptions propagate instead of reaching the handler.
                if (error != null) {
                    (downstream as CatchHandler).handle(collector, error)
                }
            }
            3 -> {
                // Re-collect while the predicate allows another attempt
                var attempt = 0L
                var error = (upstream as Flow<Any?>).catchImpl(collector)
                while (error != null) {
                    // Example: if upstream fails twice and then succeeds, the predicate sees
                    // attempts 0 and 1, and a false answer rethrows that error.
                    if (!(downstream as suspend (Throwable, Long) -> Boolean)(error, attempt)) {
                        throw error
                    }
                    attempt++
                    error = (upstream as Flow<Any?>).catchImpl(collector)
                }
            }
            4 -> {
                val ref = W7.r_2()
                (upstream as FlowOperator).collect(
                    StatefulCollector(ref, collector, downstream, 2)
                )
            }
            5 -> {
                // Stop collecting early; only this collector's abort is swallowed
                val newCollector = ForwardingCollector(3, downstream, collector)
                try {
                    (upstream as FlowOperator).collect(newCollector)
                } catch (e: AbortFlowException) {
                    // Aborts raised for other collectors propagate, so outer operators still stop.
                    if (e.owner !== newCollector) throw e
                }
            }
            else -> {
                (upstream as Flow<Any?>).collect(
                    ForwardingCollector(collector, downstream as Function2<*, *, *>)
                )
            }
        }
    }
}
