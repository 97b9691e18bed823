package dk.talromex.utils.image

import unnamed.FilePath
import unnamed.Mapper
import unnamed.Options

@Suppress("unused")
class CoilPathMapper : Mapper<FilePath, String> {

  /**
   * The path string is the key used for memory-cache removal in removeImageFileFromCaches.
   */
  override fun map(data: FilePath, options: Options): String = data.toString()

}
