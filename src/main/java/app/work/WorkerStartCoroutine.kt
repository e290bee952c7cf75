/*
 * Invoking it always throws IllegalStateException, so callers must handle that exception.
 */
package app.work

import androidx.work.CoroutineWorker

class WorkerStartCoroutine(private val worker: CoroutineWorker) {
    suspend operator fun invoke(scope: app.coroutines.CallScope) {
        throw IllegalStateException("Not implemented")
    }
}
