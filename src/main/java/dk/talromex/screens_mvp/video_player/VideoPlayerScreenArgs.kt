package dk.talromex.screens_mvp.video_player

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

/**
 * Holds the video URL, which the presenter republishes as contents on each resume.
 */
data class VideoPlayerScreenArgs(val url: HttpUrl) : ScreenArgs
