/*
 * Adds format, fit and size query parameters taken from Coil request options to image URLs. Also
 * removes a local image file's entries from the application's Coil memory and disk caches.
 */
package dk.talromex.utils.image

import dk.talromex.view.MainApplication
import kotlinx.io.files.Path
import coil3.ImageLoader
import coil3.size.Scale
import coil3.request.Options
import coil3.size.Dimension
import io.ktor.http.Url
import io.ktor.http.URLBuilder
import coil3.memory.MemoryCache
import coil3.imageLoader

object ImageHelper {

  private val imageLoader: ImageLoader
    get() = MainApplication.INSTANCE.imageLoader

  fun Url.enhanceForImageDisplay(
    options: Options,
  ): Url {
    val args = options.size
    // An SVG URL with no query is returned unchanged, but an SVG that already has a parameter
    // still gets the new ones.
    if (encodedPath.endsWith(".svg") && parameters.isEmpty()) {
      return this
    }
    return URLBuilder(this).apply {
      // Enable format and compression options
      parameters["auto"] = "format,compress"
      when (options.scale) {
        Scale.FILL -> parameters["fit"] = "crop"
        Scale.FIT -> parameters["fit"] = "clip"
      }
      // Only pixel dimensions are sent: a width of 300 px adds w=300, and any other dimension adds
      // nothing.
      when (val width = args.width) {
        is Dimension.Pixels -> parameters["w"] = width.px.toString()
        else -> {}
      }
      when (val height = args.height) {
        is Dimension.Pixels -> parameters["h"] = height.px.toString()
        else -> {}
      }
    }.build()
  }

  /**
   * Both caches are looked up by the path's string form, and a cache that is not configured is
   * skipped.
   */
  fun removeImageFileFromCaches(imageFilePath: Path) {
    // Remove from memory cache
    imageLoader.memoryCache?.remove(MemoryCache.Key(imageFilePath.toString()))
    // Remove from disk cache
    val diskCache = imageLoader.diskCache
    if (diskCache != null) {
      diskCache.remove(imageFilePath.toString())
    }
  }

}
