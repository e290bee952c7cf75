/*
 * Displays one theme background, either an image loaded through Glide or an mp4 played by an
 * ExoPlayer, with an optional ringtone played by a separate MediaPlayer. setMedia picks the path
 * from the url's extension. showVideo resets the player and attaches a listener that swaps the
 * thumbnail, loader and player views by playback state, then starts the ringtone once the video is
 * ready. The ExoPlayer is the externally bound one when set, otherwise a looping player the view
 * builds lazily and releases on detach. updateVolume ties the two sounds together: the video is
 * silent while muted or while the ringtone plays.
 */
package com.ct3.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.ui.AppPrefs
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ct3.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException
import player.MediaPlayerManager

class MediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * When set, showVideo reads the video through this cache-backed factory instead of a plain
     * DefaultDataSource, so it must be assigned before showVideo to take effect.
     */
    var cacheDataSourceFactory: CacheDataSource.Factory? = null

    /**
     * Inflating the layout in this first property initializer attaches its children to this view,
     * which is why playerView and pbLoading can be found with findViewById on the next lines.
     */
    val imageView: ImageView = LayoutInflater.from(context)
        .inflate(R.layout.view_media, this, true)
        .run { findViewById(R.id.imageView) }
    val playerView: PlayerView = findViewById(R.id.playerView)
    val pbLoading: ProgressBar = findViewById(R.id.pbLoading)

    /**
     * The view's own player, built on demand by getOrCreatePlayer and released in
     * onDetachedFromWindow; it is used only while externalExoPlayer is null.
     */
    private var player: ExoPlayer? = null
    /**
     * A player handed in from outside; when set it takes precedence over player and receives
     * pause, play and volume changes, but it is never stopped or released here.
     */
    var externalExoPlayer: ExoPlayer? = null

    /**
     * Plays the ringtone, not the video; it is non-null only from the start of preparation until
     * stopRingtone.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var muted: Boolean = false
    private var ringtoneUrl: String? = null // To store the currently prepared/playing ringtone


    /**
     * Registers only when the context itself is a LifecycleOwner; otherwise onPause and onResume
     * never run and the host must call pause and resume.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * The ringtone is stopped and released entirely, so it only returns when playPreparedRingtone
     * runs again, while the video players are merely paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopRingtone()
        player?.pause()
        externalExoPlayer?.pause()
    }

    /**
     * Returns a File for an existing local path so Glide reads it from disk, otherwise the string
     * itself; null or empty input also hides every child view as a side effect.
     */
    private fun resolveSource(uri: String?): Any? {
        return when {
            uri.isNullOrEmpty() -> run {
                imageView.visibility = GONE
                playerView.visibility = GONE
                pbLoading.visibility = GONE
                null
            }

            else -> {
                val file = File(uri)
                if (file.exists()) file else uri
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        player?.play()
        externalExoPlayer?.play()
        updateVolume()
    }

    /**
     * Muting stops a playing ringtone; unmuting only restores video volume and does not restart
     * the ringtone.
     */
    fun toggleMusic(muted: Boolean?) {
        if (muted!!) {
            if (mediaPlayer?.isPlaying == true) {
                stopRingtone()
            }
        }
        this.muted = muted
        println("Toggle music: ${this.muted}")
        updateVolume()
    }

    /**
     * Prefers the external player. The own player is created once, with playWhenReady so that
     * prepare starts playback and REPEAT_MODE_ONE so the video loops; updateVolume runs on every
     * call so a fresh player starts at the current volume.
     */
    private fun getOrCreatePlayer(): ExoPlayer {
        if (externalExoPlayer == null) {
            player = player ?: run {
                ExoPlayer.Builder(context).build().apply {
                    playWhenReady = true
                    repeatMode = Player.REPEAT_MODE_ONE
                }
            }
            updateVolume()
            return player!!
        }
        updateVolume()
        return externalExoPlayer!!
    }

    /**
     * mediaPlayer is the ringtone, so the video goes silent while it plays: not muted with a
     * ringtone playing gives 0f, not muted with none gives 1f, and muted always gives 0f.
     */
    private fun updateVolume() {
        val isVideoPlaying = mediaPlayer?.isPlaying ?: false
        val volume = if (muted || isVideoPlaying) 0f else 1f
        player?.volume = volume
        externalExoPlayer?.volume = volume
    }

    /**
     * Switches to image mode and stops the previous ringtone; the new ringtone url is only stored
     * here, and setMedia starts it right after.
     */
    fun showImage(imageUrl: String, thumbnailUrl: String?, ringtoneUrl: String?) {
        imageView.visibility = View.VISIBLE
        pbLoading.visibility = View.VISIBLE // Show loading initially for the main image
        playerView.visibility = GONE

        stopRingtone() // Stop any previous sound
        this.ringtoneUrl = ringtoneUrl // Store the new ringtone URL

        val options = glideOptions

        // The thumbnail request is optional; Glide shows it until the main image arrives.
        val thumbnailRequest = if (!thumbnailUrl.isNullOrEmpty()) {
            Glide.with(context)
                .asDrawable()
                .load(resolveSource(thumbnailUrl))
                .apply(options)
        } else null

        // Load the main image
        Glide.with(context)
            .asDrawable()
            .load(resolveSource(imageUrl))
            .apply(options)
            .thumbnail(thumbnailRequest)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                // Returning false from either callback lets Glide update the target as usual; the
                // listener only manages the loader.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    pbLoading.visibility = GONE
                    return false
                }
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    pbLoading.visibility = GONE
                    imageView.visibility = VISIBLE
                    return false
                }
            })
            .into(imageView)
    }

    @SuppressLint("SetTextI18n", "UnsafeOptInUsageError")
    fun showVideo(videoUrl: String, thumbnailUrl: String?, ringtoneUrl: String?) {
        imageView.visibility = View.VISIBLE // Keep image view visible initially for thumbnail
        pbLoading.visibility = View.VISIBLE
        playerView.visibility = INVISIBLE

        this.ringtoneUrl = ringtoneUrl // Store the new ringtone URL
        stopRingtone() // Stop any previous ringtone

        // Called with true here and with false on every error, idle or exception path below.
        MediaPlayerManager.setMuted(true)

        if (!thumbnailUrl.isNullOrEmpty()) {
            // Load thumbnail using Glide
            Glide.with(context)
                .asDrawable()
                .load(resolveSource(thumbnailUrl))
                .apply(glideOptions) // Apply Glide options like cache strategy
                .into(imageView)
        }

        try {
            // Determine the source for the video player

            val source = File(videoUrl).takeIf { it.exists() }  ?.let { Uri.fromFile(it) } ?:  videoUrl.toUri()

            val mediaItem = MediaItem.Builder().setUri(source)
                .setMimeType("video/mp4").build()
            val videoPlayer = getOrCreatePlayer()

            // Clearing the listener first removes the previous video's callbacks, so the stop
            // below does not trigger its IDLE handling.
            playerListener = null
            // stop and clearMediaItems reset a player that may still hold the previous video,
            // possibly the external one.
            videoPlayer.stop()
            videoPlayer.clearMediaItems()

            // Use cache-enabled factory if available, otherwise default
            if (cacheDataSourceFactory != null) {
                val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
                videoPlayer.setMediaSource(mediaSource) // Use setMediaSource with factory method
            } else {
                val defaultDataSourceFactory = DefaultDataSource.Factory(context)
                val mediaSourceFactory =
                    ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
                videoPlayer.setMediaSource(mediaSource) // Use setMediaSource with factory method
            }

            // Add listener to handle different states
            playerListener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    playerView.visibility = GONE
                    imageView.visibility = VISIBLE

                    MediaPlayerManager.setMuted(false)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // Each READY, including those after buffering, hides the loader and
                        // thumbnail and calls playPreparedRingtone.
                        Player.STATE_READY -> {
                            pbLoading.visibility = GONE
                            imageView.visibility = GONE // Hide thumbnail when video is ready
                            playerView.visibility = VISIBLE
                            // --- Play Ringtone Here ---
                            playPreparedRingtone()
                            // --- End Play Ringtone ---
                        }
                        Player.STATE_ENDED -> {
                        }
                        Player.STATE_BUFFERING -> {
                            // Show loading, hide player
                            pbLoading.visibility = VISIBLE
                            playerView.visibility = INVISIBLE
                        }
                        // IDLE follows a stop or a failure, so the thumbnail is shown again.
                        Player.STATE_IDLE -> {
                            // Show the thumbnail again
                            playerView.visibility = GONE
                            imageView.visibility = VISIBLE
                            MediaPlayerManager.setMuted(false)
                        }
                    }
                }
            }

            videoPlayer.prepare() // Prepare the video player (will buffer)
            // play sets playWhenReady, which an external player may not already have.
            videoPlayer.play()

            playerView.player = videoPlayer // Assign player to view


        } catch (e: OutOfMemoryError) {
            MediaPlayerManager.setMuted(false)
            e.printStackTrace()
            // A video that exhausts memory turns on AppPrefs lowMemoryMode.
            AppPrefs.INSTANCE.lowMemoryMode = true
        } catch (e: Exception) { // Catch other potential exceptions
            MediaPlayerManager.setMuted(false)
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    /**
     * Releases only the own player; externalExoPlayer is left untouched apart from having its
     * showVideo listener removed through playerListener = null.
     */
    override fun onDetachedFromWindow() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        stopRingtone()
        // Setting null removes the listener without calling getOrCreatePlayer, so no new player is
        // built during detach.
        playerListener = null
        player?.stop()
        player?.release()
        player = null
        playerView.player = null
        super.onDetachedFromWindow()
    }

    /**
     * Starts the stored ringtone only if there is one, sound is on and none is already loading or
     * playing; the null check keeps repeated STATE_READY callbacks from creating a second
     * MediaPlayer.
     */
    private fun playPreparedRingtone() {
        if (!ringtoneUrl.isNullOrEmpty() && !muted && mediaPlayer == null) {
            try {
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(ringtoneUrl)
                    setOnPreparedListener {
                        // Muting can happen during prepareAsync, and a stopRingtone meanwhile
                        // leaves mediaPlayer null, so the prepared player is released instead of
                        // started in either case.
                        if (!muted && mediaPlayer != null) { // Double check muted state
                            start()
                            // Runs after start so that isPlaying is true and the video drops to
                            // 0f.
                            updateVolume()
                        } else {
                            release()
                            mediaPlayer = null
                            updateVolume()
                        }
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // an OnCompletionListener.
                    setOnErrorListener { _, what, extra ->
                        println("MediaPlayer Error: what=$what, extra=$extra")
                        stopRingtone()
                        true
                    }
                    // Preparation is asynchronous, so the ringtone starts later in the prepared
                    // listener.
                    prepareAsync()
                }
            } catch (e: IOException) {
                println("Error setting data source for ringtone: ${e.message}")
                stopRingtone()
            } catch (e: IllegalStateException) {
                println("Illegal state while preparing ringtone: ${e.message}")
                stopRingtone()
            }
        } else {
            updateVolume()
        }
    }
    /**
     * stop is called only while playing and release covers the other states; afterwards
     * updateVolume lifts the video back to full volume unless muted.
     */
    private fun stopRingtone() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        updateVolume()
    }

    /** The player the pages hand over (MediaPlayerManager.attachPlayer); the same as externalExoPlayer. */
    var boundPlayer: ExoPlayer?
        get() = externalExoPlayer
        set(value) { externalExoPlayer = value }

    /** The view's own player (PreviewFullFragment drops it on pause: it is released). */
    var exoPlayer: ExoPlayer?
        get() = player
        set(value) {
            // Dropping to null releases the own player and unbinds it from playerView, so the next
            // getOrCreatePlayer builds a fresh one while no external player is set.
            if (value == null) {
                player?.release()
                playerView.player = null
            }
            player = value
        }

    /**
     * Remembers which player the current listener was added to, so it is removed from that player
     * even if player or externalExoPlayer has changed since.
     */
    private var listenedPlayer: Player? = null

    /** The listener of the playing video (showVideo); setting another removes the one before. */
    var playerListener: Player.Listener? = null
        set(value) {
            field?.let { listenedPlayer?.removeListener(it) }
            field = value
            // A non-null listener is attached to whichever player getOrCreatePlayer returns,
            // creating the own player if needed.
            listenedPlayer = value?.let { listener -> getOrCreatePlayer().also { it.addListener(listener) } }
        }

    /**
     * Shows a theme's background, a video (mp4) or an image, with its ringtone ([ringtoneUrl], a
     * file path or url) playing: a video's once it is ready, an image's at once.
     */
    fun setMedia(url: String, thumbnailUrl: String?, ringtoneUrl: String?) {
        // The query is cut off before the check: clip.MP4?t=1 becomes clip.MP4, which matches .mp4
        // ignoring case and goes to showVideo.
        if (url.substringBefore('?').endsWith(".mp4", ignoreCase = true)) {
            showVideo(url, thumbnailUrl, ringtoneUrl)
        } else {
            showImage(url, thumbnailUrl, ringtoneUrl)
            // An image has no ready state to wait for, so the ringtone stored by showImage starts
            // right away.
            playPreparedRingtone()
        }
    }

    /** Mutes the video's sound and the theme's ringtone. */
    fun setMuted(muted: Boolean) = toggleMusic(muted)

    /**
     * Unlike onResume, this touches neither the ringtone nor the volume.
     */
    fun resume() {
        player?.play()
        externalExoPlayer?.play()
    }

    /**
     * Unlike onPause, this leaves the ringtone playing.
     */
    fun pause() {
        player?.pause()
        externalExoPlayer?.pause()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Glide's options of the theme images: cached in full. */
        val glideOptions: RequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
    }
}
