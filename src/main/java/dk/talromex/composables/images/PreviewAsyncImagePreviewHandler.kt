/*
 * Stands in for Coil's loading in Compose previews by answering every request at once with a
 * successful result. That result holds a solid-colour image, so nothing is fetched or decoded and
 * composables using AsyncImage preview in their Success state.
 */
package dk.talromex.composables.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import coil3.ColorImage
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.decode.DataSource
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/**
 * Used internally for Compose UI previews if the target composable uses an [AsyncImage].
 * Every request resolves to a solid color image.
 */
public val PreviewAsyncImagePreviewHandler: AsyncImagePreviewHandler = object : AsyncImagePreviewHandler {
    override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State {
        // A new ColorImage is made on each call, always with the same fixed colour.
        val image = ColorImage(Color(0xFFACDECD).toArgb())
        // The painter is built with the request's own context, and the result reports a memory
        // source with no cache keys, so no cache entry is involved.
        return AsyncImagePainter.State.Success(
            image.asPainter(request.context),
            SuccessResult(
                image = image,
                request = request,
                dataSource = DataSource.MEMORY,
                memoryCacheKey = null,
                diskCacheKey = null,
                isSampled = false,
                isPlaceholderCached = false,
            ),
        )
    }
}
