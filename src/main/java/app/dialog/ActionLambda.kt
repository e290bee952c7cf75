package app.dialog

import provider.ValueProvider
import recovery.ErrorRecovery

/**
 * Suspend lambdas sharing one class; [kind] picks the body:
 * 0 pairs an Int with a String, 1 runs [ErrorRecovery.recover] on the captured value,
 * any other kind returns the result of [ValueProvider.provide] on the first argument.
 */
class ActionLambda(
    private val kind: Int,
    private val value: Any? = null,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Shortcut for kind 1 with the recovery as the captured value.
     */
    constructor(recovery: ErrorRecovery) : this(1, recovery)

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // first must be a Number and second a String, or the casts throw ClassCastException.
            Pair((first as Number).toInt(), second as String)
        }
        1 -> {
            (value as ErrorRecovery).recover()
            // Returns Unit, not the result of recover.
            Unit
        }
        else -> {
            (first as ValueProvider).provide()
        }
    }
}
