/*
 * Contents shown by the activity: the URL that initializePlayer plays from.
 */
package dk.talromex.screens_mvp.video_player

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

data class VideoPlayerScreenContents(val url: HttpUrl) : ScreenArgs
