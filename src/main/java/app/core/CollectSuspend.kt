package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Suspends until the deferred currently held by [deferredRef] completes and returns its value.
class CollectSuspend(private val deferredRef: Ref.ObjectRef<Deferred<*>>) : suspend (CoroutineScope) -> Any? {
    /**
     * The ref is read at call time, so a deferred swapped in earlier is awaited.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = deferredRef.element.await()
}
