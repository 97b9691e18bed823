/*
 * Holds the title that the activity shows in its action bar.
 */
package dk.talromex.screens_mvp.stream

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class StreamPictureScreenArgs(
    val title: String
) : ScreenArgs
