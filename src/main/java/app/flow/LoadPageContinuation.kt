package app.flow

import app.request.Request
import kotlinx.coroutines.CoroutineScope

/** Collects the flow built for [request] and hands each value to [handler]. */
class LoadPageContinuation(
    val loader: PageLoader,
    val request: Request,
    val handler: Handler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = request.let { loader.createFlow(it) }
        // Mode 0 calls handler.handle with the request and each value.
        flow.collect(FlowOperator(0, handler, request))
    }
}
