/*
 * Puts several flow collectors in one class and picks the behaviour from mode. The first and
 * second fields hold each mode's collaborators without type information. Every branch casts them,
 * so a mode paired with the wrong arguments fails at the first emit. Modes 3 and 4 end collection
 * by throwing an AbortFlowException that carries this instance.
 */
package app.flow

import app.datastore.prefs.PreferencesSnapshot
import app.request.Request
import app.sessions.SessionData
import firebase.sessions.SessionDataRepository
import app.sessions.SessionKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector whose behaviour is picked by [mode]:
 * 0 passes values to a [Handler], 1 maps preferences to [SessionData],
 * 2 records failures thrown downstream, 3 emits while a predicate holds,
 * 4 stores the first matching value, 5 runs an action before emitting.
 */
class FlowOperator(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes mode 4, with the predicate in first and the result holder in second.
     */
    constructor(predicate: (suspend (Any?) -> Boolean), abort: Ref.ObjectRef<Any?>) : this(
        4,
        predicate,
        abort
    )

    /**
     * Fixes mode 5 in the else branch, with the downstream collector in first and the action in
     * second.
     */
    constructor(collector: FlowCollector<Any?>, mapper: (suspend (Any?) -> Unit)) : this(
        5,
        collector,
        mapper
    )

    override suspend fun emit(value: Any?) {
        // Any mode outside 0 to 4 takes the else branch. There the action runs before the value is
        // emitted, so a throwing action stops the value from reaching the collector.
        when (mode) {
            0 -> (first as Handler).handle(second as Request, value as Event)
            1 -> {
                // The value under SessionKeys.KEY is cast to String?, so null passes through to
                // SessionData and a non-string value throws.
                val prefs = value as PreferencesSnapshot
                val repo = second as SessionDataRepository
                (first as FlowCollector<SessionData>).emit(
                    SessionData(prefs[SessionKeys.KEY] as String?)
                )
            }

            2 -> {
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Any?>).element = e
                    // Rethrown after recording, so the downstream failure still propagates while
                    // the reference keeps a copy.
                    throw e
                }
            }

            3 -> {
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate ends collection. With the values 1,
                    // 2, 5, 3 and the predicate "below 3", only 1 and 2 are emitted.
                    throw AbortFlowException(this)
                }
            }

            4 -> {
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Stops at the first match, so only that value is stored. If nothing matches,
                    // element keeps its earlier value.
                    throw AbortFlowException(this)
                }
            }

            else -> {
                (second as suspend (Any?) -> Unit)(value)
                (first as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
