/*
 * Shows a video from a URL that arrives as screen contents. Each showContents call runs
 * initializePlayer, which creates the player only if none exists. It then hands the player a media
 * source built from the URL, attaches it to the binding's playerView, and passes the stored
 * playbackPosition and playWhenReady. releasePlayer, which the presenter calls on pause, records
 * the position, clears playWhenReady and drops the player, so the next contents update builds a
 * new one.
 */
package dk.talromex.screens_mvp.video_player

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityVideoPlayerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.EnvironmentConfig

import androidx.media3.common.MediaItem

import javax.inject.Inject

import androidx.media3.datasource.DefaultHttpDataSource

import okhttp3.HttpUrl

import androidx.media3.exoplayer.ExoPlayer

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

@AndroidEntryPoint
class VideoPlayerActivity :
    Hilt_VideoPlayerActivity<
        VideoPlayerScreenArgs,
        VideoPlayerScreenContents,
        ActivityVideoPlayerInnerContentsBinding,
        VideoPlayerPresenter,
        VideoPlayerScreenView>(),
    VideoPlayerScreenView {

    companion object {
        /**
         * Bundle key for playbackPosition across activity recreation.
         */
        private const val PLAYBACK_POSITION = "PLAYBACK_POSITION"
    }

    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    /**
     * Starts at 0 and is changed only by releasePlayer and by the restore in onCreate.
     */
    private var playbackPosition = 0L
    /**
     * Null between releasePlayer and the next initializePlayer.
     */
    private var player: ExoPlayer? = null
    override val argsClass = VideoPlayerScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type at runtime, which erasure would strip
     * from a plain class literal.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<VideoPlayerScreenContents>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.NONE
    private var playWhenReady = true

    override fun inflateInnerContentsBinding(): ActivityVideoPlayerInnerContentsBinding {
        return ActivityVideoPlayerInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: VideoPlayerScreenContents) {
        super.showContents(contents)

        // The presenter sends contents on every resume, so this runs again after each pause.
        initializePlayer(contents.url)
    }

    private fun buildMediaSource(url: HttpUrl): MediaSource {
        // Built fresh on every call, with the user agent from environmentConfig.
        return DefaultMediaSourceFactory(
            DefaultHttpDataSource.Factory().setUserAgent(environmentConfig.userAgent)
        )
            .createMediaSource(MediaItem.fromUri(url.toString()))
    }

    private fun initializePlayer(url: HttpUrl) {
        // If no release happened in between, the existing player is reused and only its media
        // source is replaced.
        if (player == null) {
            player = ExoPlayer.Builder(this@VideoPlayerActivity)
                .build()
        }

        val mediaSource = buildMediaSource(url)
        player?.setMediaSource(mediaSource)

        player?.prepare()
        innerContentsBinding.playerView.player = player
        player?.seekTo(playbackPosition)
        player?.playWhenReady = playWhenReady
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null on first launch, so the position stays 0.
        if (savedInstanceState != null) {
            playbackPosition = savedInstanceState.getLong(PLAYBACK_POSITION)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(PLAYBACK_POSITION, playbackPosition)
    }

    override fun releasePlayer() {
        // Does nothing when already released, so a second release keeps the recorded position.
        player?.let {
            playbackPosition = it.currentPosition
            // Any player built after a release receives false here.
            playWhenReady = false
            it.release()
            player = null
        }
    }
}
