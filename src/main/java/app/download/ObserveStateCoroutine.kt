package app.download

import app.flow.FragmentStateCollector

internal object ObserveStateCoroutine {
    // Collecting a StateFlow never completes; it only ends when the coroutine is cancelled.
    suspend fun run(fragment: ThemeDialogFragment<*>) {
        // Reads the fragment's view model, so this must run only while the fragment is attached.
        val flow = fragment.downloadViewModel.downloadStateFlow
        val collector = FragmentStateCollector(fragment, 3)
        flow.collect(collector)
    }
}
