package app.datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences

/** Copy preferences and apply changes from the given block. */
class CopyPreferencesLambda(private val block: suspend (MutablePreferences) -> Unit) {
    suspend fun copy(value: MutablePreferences): MutablePreferences {
        // The block edits a new map, so entries it adds or removes never reach value.
        val copy = value.toMutablePreferences()

        block(copy)

        return copy
    }
}
