/*
 * Configures a Coil image request so one drawable shows while loading, when loading fails, and
 * when the request data is null.
 */
package dk.talromex.screens.stream

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

internal class StreamActivityRentalCardClosure2x1(
    private val imagePlaceholder: Drawable
) : (ImageRequest.Builder) -> Unit {
    override fun invoke(imageRequest: ImageRequest.Builder) {
        imageRequest.apply {
            placeholder(imagePlaceholder)
            error(imagePlaceholder)
            fallback(imagePlaceholder)
        }
    }
}
