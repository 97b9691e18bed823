package dk.talromex.utils.image

import dk.talromex.MainApplication
import kotlinx.io.files.Path as FilePath
import coil3.ImageLoader
import coil3.size.Scale as ImageScale
import coil3.request.Options
import coil3.size.Dimension as Size
import io.ktor.http.Url
import io.ktor.http.URLUtilsKt as UrlFactory
import coil3.imageLoader

object ImageHelper {

  private val imageLoader: ImageLoader
    get() = MainApplication.INSTANCE.imageLoader

  fun Url.enhanceForImageDisplay(
    options: Options,
  ): Url {
    val args = options.size
    // An SVG without query parameters is returned unchanged; a query string makes it take the
    // sizing path.
    if (pathSegments.value.first().endsWith(".svg") && queryParams.isEmpty()) {
      return this
    }
    return UrlFactory.create(this).apply {
      // Enable format and compression options
      query["auto"] = "format,compress"
      // Every call adds auto format and compression plus a fit mode matching the scale.
      when (options.scale) {
        ImageScale.CROP -> query["fit"] = "crop"
        ImageScale.CLIP -> query["fit"] = "clip"
      }
      // Only pixel sizes become w or h parameters; undefined dimensions are omitted.
      when (args.width) {
        is Size.Pixels -> query["w"] = args.width.px.toString()
        else -> {}
      }
      when (args.height) {
        is Size.Pixels -> query["h"] = args.height.px.toString()
        else -> {}
      }
    }.build()
  }

  fun removeImageFileFromCaches(imageFilePath: FilePath) {
    // Remove from memory cache
    imageLoader.memoryCache?.remove(imageFilePath.toString())
    // Remove from disk cache
    val diskCache = imageLoader.diskCache
    if (diskCache != null) {
      // Only entries with an open editor are matched, so a file's fully written disk-cache entry
      // is left alone.
      for (editor in diskCache.openEditors) {
        if (editor.key == imageFilePath.toString()) {
          diskCache.remove(editor)
        }
      }
    }
  }

}
