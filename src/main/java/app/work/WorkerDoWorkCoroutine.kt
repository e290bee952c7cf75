/*
 * Runs the worker's doWork and returns its result to the caller unchanged.
 */
package app.work

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(private val worker: CoroutineWorker) {
    suspend operator fun invoke(scope: app.coroutines.CallScope): Any? {
        return worker.doWork()
    }
}
