package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** The scope WorkManager's coroutine bodies (CoroutineWorker, launchFuture) run in. */
typealias CallScope = CoroutineScope
