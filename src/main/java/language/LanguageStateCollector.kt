/*
 * Runs observeLanguages each time the fragment reaches STARTED, cancels it when the lifecycle
 * drops below STARTED and restarts it on the next start.
 */
package language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.screen.language.LanguageFragment

internal class LanguageStateCollector(
    private val fragment: LanguageFragment
) {

    suspend fun collect() {
        this.fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeLanguages(this@LanguageStateCollector.fragment)
        }
    }
}
