/*
 * Serializable ScreenContents that pairs a list of full-screen images with a page index.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenImagePagerScreenContents(
    val fullScreenImages: List<FullScreenImage>,
    val page: Int,
) : ScreenContents
