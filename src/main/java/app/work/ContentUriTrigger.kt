/*
 * Pairs a Uri with a flag, comparing both fields; hashCode uses the same fields, so equal triggers
 * hash alike.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val b: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so no subclass instance is ever equal.
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        if (b != other.b) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
