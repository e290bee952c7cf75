/*
 * Suspends the caller for 3000 ms without blocking its thread.
 */
package app.download

import kotlinx.coroutines.delay

internal object DelayCoroutine {
    suspend fun run() = delay(3000)
}
