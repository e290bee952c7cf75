/*
 * Stores a coroutine context as a linked chain that grows to the left: each node holds one element
 * and, in left, the rest of the context, which ends in a single element. Lookup and removal walk
 * from the outermost node leftward, while fold and toString visit elements oldest-first. Adding
 * elements keeps any ContinuationInterceptor in the outermost node, so get reaches it at once.
 * Equality and hashing ignore order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element, val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Checks each node's element in turn; the last left is a single element, whose get returns it
     * or null.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            val elemAtKey = cur.element[key]
            if (elemAtKey != null) return elemAtKey
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    /**
     * If this node holds the key, the rest is returned as is; otherwise this node is reused when
     * the left is unchanged, or shrinks to its element alone when the left became empty.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val current = element
        val rest = left
        current[key]?.let { return rest }
        val newLeft = rest.minusKey(key)
        return when {
            newLeft === rest -> this
            newLeft === EmptyCoroutineContext -> current
            else -> CombinedContext(current, newLeft)
        }
    }

    /**
     * Summing the hashes makes the result independent of order, matching equals.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val cFind = other is CombinedContext
        if (!cFind) {
            return false
        }
        val otherContext = other as CombinedContext
        // Equal when both chains have the same size and every element of this one is in the other
        var size = 2
        var otherCombo = otherContext
        while (true) {
            otherCombo = otherCombo.left as? CombinedContext ?: break
            size++
        }
        var thisCombo: CombinedContext? = this
        var thisSize = 2
        while (true) {
            thisCombo = thisCombo!!.left as? CombinedContext ?: break
            thisSize++
        }
        if (thisSize != size) {
            return false
        }
        // Since the sizes match, finding every element of this chain in the other proves the two
        // contexts hold the same elements.
        var cur = this
        while (hCheckOldElement(
                cur.element, otherContext
            )
        ) {
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return hCheckOldElement((next as CoroutineContext.Element), otherContext)
            }
        }
        return false
    }

    override fun plus(context: CoroutineContext): CoroutineContext = when {
        context === EmptyCoroutineContext -> this
        else -> context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            when (removed) {
                EmptyCoroutineContext -> element
                else -> {
                    val interceptor = removed[ContinuationInterceptor]
                    when (interceptor) {
                        null -> CombinedContext(element, removed)
                        else -> {
                            val left = removed.minusKey(ContinuationInterceptor)
                            when (left) {
                                EmptyCoroutineContext -> CombinedContext(interceptor, element)
                                else -> CombinedContext(
                                    interceptor, CombinedContext(element, left)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }

    private fun hCheckOldElement(element: CoroutineContext.Element, other: CombinedContext): Boolean {
        return other[element.key] == element
    }
}
