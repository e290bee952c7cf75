/*
 * Runs the same two-step label state machine as a ContinuationImpl that carries its own coroutine
 * context: the first resume starts the block, the second returns what it produced, and any later
 * resume throws.
 */
package N7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class c_2(
    probeCompletion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val completion: Continuation<Any?>,
) : ContinuationImpl(probeCompletion, context) {
    private var label = 0

    // First resume starts the block; the second hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // Passing this as the continuation makes the block's eventual result re-enter
                // invokeSuspend at label 1.
                block.invoke(completion, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
