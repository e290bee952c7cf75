package app.http.engine

import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Job

/** Runs a request on the engine, failing if the engine's job is no longer active. */
class RequestExecutor(
    private val scope: HttpClientEngine,
    private val request: HttpRequestData,
) {
    @OptIn(InternalAPI::class)
    suspend fun execute(): Any? {
        val parentJob = scope.coroutineContext[Job]
        // A missing Job counts as closed too, so execute runs only while the engine's job is
        // active.
        if (parentJob == null || !parentJob.isActive) {
            throw ClientEngineClosedException()
        }

        return scope.execute(request)
    }
}
