package dk.talromex.utils.image

import unnamed.Mapper
import unnamed.Options
import unnamed.Url

@Suppress("unused")
class CoilKtorUrlMapper() : Mapper<Url, String?> {

  /**
   * Delegates to the same URL enhancement as remote image sources, returning its string form.
   */
  override fun map(data: Url, options: Options): String? = with(ImageHelper) { data.enhanceForImageDisplay(options).url }

}
