/*
 * Keeps the voice-call stream volume and its maximum in the shared callState flow, refreshing both
 * on each observed content change.
 */
package app.call

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import com.ct3.service.CallService
import kotlinx.coroutines.flow.update

class VolumeObserver(
    private val service: CallService,
    handler: Handler
) : ContentObserver(handler) {

    /**
     * selfChange is ignored, and both values are read fresh on every change. The callback runs on
     * the thread of the Handler passed in.
     */
    override fun onChange(selfChange: Boolean) {
        val audioManager = service.getSystemService(
            Context.AUDIO_SERVICE
        ) as AudioManager

        val currentVolume = audioManager.getStreamVolume(
            AudioManager.STREAM_VOICE_CALL
        )

        val maxVolume = audioManager.getStreamMaxVolume(
            AudioManager.STREAM_VOICE_CALL
        )

        CallService.callState.update {
            it.copy(volume = currentVolume, maxVolume = maxVolume)
        }
    }
}
