/*
 * Pairs an integer width and height, with no range checks.
 */
package dk.talromex.domain.model.pictures

data class ImageSize(
    val width: Int,
    val height: Int,
)
