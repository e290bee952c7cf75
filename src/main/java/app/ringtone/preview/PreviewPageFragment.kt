/*
 * Page that shows the theme passed in the "theme" argument, first as an image and then, on resume,
 * as video if the theme is live. While resumed it follows the parent PreviewFragment's playback
 * state, and applies mute and play or pause only when that state's current media is this page's
 * theme. Pausing stops the page's player, drops it from MediaPlayerManager's active players and
 * unbinds it from the view.
 */
package app.ringtone.preview

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.base.BaseFragment
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentPreviewPageBinding
import com.ct3.screen.preview.PreviewFragment
import kotlinx.coroutines.launch
import player.MediaPlayerManager

class PreviewPageFragment : BaseFragment<FragmentPreviewPageBinding>() {
    /**
     * Throws on first access if the arguments are missing or "theme" does not hold a ThemeModel.
     */
    val themeModel: ThemeModel by lazy { requireArguments().getSerializable("theme") as ThemeModel }

    override fun inflate(inflater: LayoutInflater) = FragmentPreviewPageBinding.inflate(layoutInflater)

    override fun onBindingCreated(binding: FragmentPreviewPageBinding, savedInstanceState: Bundle?) {
        binding.mediaView.showImage(themeModel.themeUrl, themeModel.thumbnailUrl, null)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume and is cancelled on pause, and with no
            // PreviewFragment parent nothing is collected until the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val currentPlayer = (parentFragment as? PreviewFragment)?.let { it.viewModel.playbackState }
                    ?: return@repeatOnLifecycle
                currentPlayer.collect { state: PlaybackState ->
                    val isCurrentPage = state.currentMedia?.let { it == themeModel } ?: false
                    val isPlaying = state.isPlaying
                    if (!isCurrentPage) return@collect
                    binding.mediaView.setMuted(state.isMuted)
                    if (isPlaying) binding.mediaView.resume() else binding.mediaView.pause()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Themes that are not live keep the image set when the binding was created.
        if (themeModel.isLive) {
            binding?.mediaView?.let { mediaView ->
                MediaPlayerManager.attachPlayer(mediaView)
                mediaView.showVideo(themeModel.themeUrl, themeModel.thumbnailUrl, null)
            }
        }
    }

    override fun onPause() {
        // Stop the page's player and detach it from the view
        binding?.mediaView?.let { mediaView ->
            mediaView.externalExoPlayer?.let { player ->
                player.stop()
                MediaPlayerManager.activePlayers.remove(player)
            }
            mediaView.boundPlayer = null
            mediaView.playerListener = null
            mediaView.playerView.player = null
        }
        super.onPause()
    }
}
