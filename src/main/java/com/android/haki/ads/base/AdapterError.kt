/*
 * Wraps ad-network failures as exceptions: one subclass holds an AdMob AdError and the other an
 * AppLovin MaxError. The code property reads the numeric code from whichever error is held, and
 * gives 0 for any other subclass. Both subclasses define value equality on their message plus the
 * wrapped error, so two instances built from equal inputs compare equal and hash alike.
 */
package com.android.haki.ads.base

import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdError

abstract class AdapterError(message: String) : Exception(message) {
    /** The network's error code. */
    val code: Int
        get() = when (this) {
            is AdmobError -> error.code
            is ApplovinError -> error.code
            else -> 0
        }

    /**
     * The message override is a non-null String and is the same value passed to the Exception
     * constructor.
     */
    class AdmobError(override val message: String, val error: AdError) : AdapterError(message) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdmobError) return false

            if (message != other.message) return false
            // The wrapped errors are compared with the network class's own equals.
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            // Standard 31-multiplier combine: for example, a message hash of 7 and an error hash
            // of 3 give 31*7+3 = 220.
            result = 31 * result + error.hashCode()
            return result
        }

        override fun toString(): String {
            return "AdmobError(message='$message', code=${error.code}, cause=${error.cause})"
        }
    }

    class ApplovinError(override val message: String, val error: MaxError) : AdapterError(message) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplovinError) return false

            if (message != other.message) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + error.hashCode()
            return result
        }

        override fun toString(): String {
            return "ApplovinError(message=$message, error=$error)"
        }
    }
}
