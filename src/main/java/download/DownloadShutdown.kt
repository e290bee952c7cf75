/*
 * Waits for the store's request-context job to finish, then clears every client's connection pool
 * and shuts down its dispatcher executor.
 */
package download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DownloadShutdown(
    private val owner : ConfigStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = this.owner
        try {
                // The finally block runs the cleanup even if this join is cancelled; !! throws
                // when the context holds no Job.
                owner.requestContext[Job]!!.join()
        } finally {
                for (entry in owner.clients.entries) {
                        val value = entry.value
                        value.pool.clear()
                        value.dispatcher.executor().shutdown()
                }
        }
    }
}
