/*
 * Serializable arguments for the image pager: a list of full-screen images plus the page index to
 * start on.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenImagePagerScreenArgs(
    val fullScreenImages: List<FullScreenImage>,
    val initialPage: Int,
) : ScreenArgs
