/*
 * Drives a suspend block through a small label state machine: the first resume launches the block
 * with this object as its continuation, and the second returns the block's result.
 */
package N7

import kotlin.coroutines.Continuation

class b_2(
    probeCompletion: Continuation<Any?>,
    private val completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
) : O7.g_2(probeCompletion) {
    /**
     * 0 before start, 1 while the block runs, 2 after completion.
     */
    private var label = 0

    // First resume starts the block; the second hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block.invoke(completion, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
