/*
 * Writes one Downloading state into the view model per step; 100 steps at 30 ms take about 3 s and
 * never report 100.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal object TickLoopCoroutine {
    suspend fun run(scope: CoroutineScope, viewModel: DownloadThemeViewModel): Unit {
        // Emits progress 0..99, one step every 30 ms
        for (i in 0 until 100) {
            scope.ensureActive()
            viewModel.downloadState.value = Downloading(i)
            delay(30L)
        }
    }
}
