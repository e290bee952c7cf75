package app.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

class FutureBridgeCoroutine(
    private val block: suspend app.coroutines.CallScope.() -> Any?,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
) {
    /**
     * Sends the block's outcome to the completer: its value, a cancellation, or its thrown
     * exception.
     */
    suspend operator fun invoke(scope: app.coroutines.CallScope) {
        // CancellationException must be caught before Throwable, or cancellation would be reported
        // as a failure.
        try {
            val result = block(scope)
            completer.set(result)
        } catch (e: CancellationException) {
            // mark the completer as cancelled and release its references once the future is cancelled
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
