/*
 * Lets the presenter make the activity free its player when the screen pauses.
 */
package dk.talromex.screens_mvp.video_player

import dk.talromex.screens_mvp.ScreenView

interface VideoPlayerScreenView : ScreenView<VideoPlayerScreenArgs, VideoPlayerScreenContents> {
    fun releasePlayer()
}
