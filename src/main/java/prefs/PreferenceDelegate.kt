package prefs

import app.remoteconfig2.LongAdUnit
import kotlin.reflect.KProperty

/** A Long kept in the app's settings (a LongAdUnit), as a Kotlin var delegate. */
class PreferenceDelegate(key: String, defaultValue: Long) {
    private val unit = LongAdUnit(key, defaultValue)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Long = unit.getValue(thisRef, property) as Long

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = unit.setValue(value, property)
}
