package app.call

import android.telecom.CallAudioState

/** Where the call's audio goes: the telecom route mask each entry stands for (CallAudioState.ROUTE_*). */
enum class AudioRoute(val route: Int) {
    EARPIECE(CallAudioState.ROUTE_EARPIECE),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET),
    SPEAKER(CallAudioState.ROUTE_SPEAKER),
    WIRED_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE);

    companion object {
        /** The entry for a route telecom reports; an unknown mask counts as earpiece. */
        @JvmStatic
        fun of(route: Int): AudioRoute = entries.firstOrNull { it.route == route } ?: EARPIECE
    }
}
