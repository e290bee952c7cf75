package app.datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the block on the preferences, then sets the flag on the preferences it returns. */
class CommitEditsLambda(private val block: suspend (MutablePreferences) -> Any?) {
    suspend fun commit(value: MutablePreferences): MutablePreferences {
        // The cast throws unless the block returns MutablePreferences; the flag is set on that
        // result.
        val result = block(value) as MutablePreferences
        (result.b.b as AtomicBoolean).set(true)
        return result
    }
}
