/*
 * Converts each ImageSource variant into a value Coil can load: a drawable resource id, a file
 * path string, or a remote URL string with display parameters added by ImageHelper.
 */
package dk.talromex.utils.image

import dk.talromex.domain.model.images.ImageSource
import coil3.map.Mapper
import coil3.request.Options

@Suppress("unused")
class CoilImageSourceMapper : Mapper<ImageSource, Any> {

  override fun map(data: ImageSource, options: Options): Any = when (data) {
    is ImageSource.LocalAsset -> data.asset.drawableResId
    is ImageSource.LocalFile -> data.filePath
    is ImageSource.Remote -> with(ImageHelper) { data.url.enhanceForImageDisplay(options).toString() }
  }

}
