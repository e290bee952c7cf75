// Stand-in for the bytemask library, written for this project (not served here): only the shared
// instance that the library's own initializer creates. It unmasks nothing.
package dev.shreyaspatil.bytemask

class ByteMask {
    companion object {
        @Volatile
        var instance: ByteMask? = null
    }
}
