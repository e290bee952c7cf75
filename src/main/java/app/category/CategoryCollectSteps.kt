package app.category

import com.ct3.screen.category.CategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The state collection as the coroutine body the fragment launches on its lifecycle. */
fun CategoryStateCollector2(
    fragment: CategoryFragment,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { CategoryStateCollector2(fragment).invoke() }

/** Runs [CategoryStateCollector] for each emitted state. */
fun CategoryStateCollector(fragment: CategoryFragment): FlowCollector<Any?> =
    FlowCollector { state -> CategoryStateCollector(fragment, null).invoke(state, null) }

