package app.home2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the main state only while the view lifecycle is at least resumed.
 */
suspend fun HomePageFragment.launchWhenResumed() {
    // Collection is cancelled below RESUMED and launched again on each resume.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectMainState()
    }

}
