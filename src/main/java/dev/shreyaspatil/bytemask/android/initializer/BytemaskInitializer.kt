/*
 * Creates the shared ByteMask at app startup: setup runs first, then double-checked locking on the
 * ByteMask object creates the instance once and returns it.
 */
package dev.shreyaspatil.bytemask.android.initializer

import android.content.Context
import androidx.startup.Initializer
import dev.shreyaspatil.bytemask.ByteMask
import dev.shreyaspatil.bytemask.ByteMaskSetup

class BytemaskInitializer : Initializer<ByteMask> {

    /**
     * No other initializers need to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): ByteMask {
        val lock = ByteMask
        ByteMaskSetup(context)
        // Create the shared instance once, checking again under the lock.
        if (ByteMask.instance == null) {
            synchronized(lock) {
                if (ByteMask.instance == null) {
                    ByteMask.instance = ByteMask()
                }
            }
        }
        // Throws if the instance is still null on a locked reread.
        return ByteMask.instance ?: synchronized(lock) {
            ByteMask.instance ?: throw IllegalStateException("ByteMask is not initialized.")
        }
    }
}
