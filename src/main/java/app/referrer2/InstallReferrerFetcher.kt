/*
 * Opens an Install Referrer client connection and suspends until the attached
 * InstallReferrerListener resumes the continuation. That listener is given the client, the plugin
 * callback and the continuation.
 */
package app.referrer2

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

class InstallReferrerFetcher(
    private val application: Application,
    private val callback: InstallReferrerPlugin,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val referrerClient = InstallReferrerClient.newBuilder(application).build()
            // Nothing in this block resumes the continuation itself. Completion, and any cleanup
            // of the client, depend on the listener's callbacks.
            referrerClient.startConnection(
                InstallReferrerListener(
                    referrerClient,
                    callback,
                    continuation
                )
            )
        }
    }
}
