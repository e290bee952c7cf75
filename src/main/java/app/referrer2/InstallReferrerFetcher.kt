package app.referrer2

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

class InstallReferrerFetcher(
    private val application: Application,
    private val callback: InstallReferrerPlugin.Callback
) {
    suspend operator fun invoke() {
        // Stays suspended until InstallReferrerListener resumes the continuation; a new client is
        // built on every call.
        suspendCancellableCoroutine { continuation ->
            val referrerClient = InstallReferrerClient.newBuilder(application).build()
            referrerClient.startConnection(
                InstallReferrerListener(
                    client = referrerClient,
                    callback = callback,
                    continuation = continuation
                )
            )
        }
    }
}
