/*
 * Lets Coil load Ktor Url values by adding display parameters through ImageHelper and returning
 * the URL string.
 */
package dk.talromex.utils.image

import coil3.map.Mapper
import coil3.request.Options
import io.ktor.http.Url

@Suppress("unused")
class CoilKtorUrlMapper() : Mapper<Url, String> {

  override fun map(data: Url, options: Options): String = with(ImageHelper) { data.enhanceForImageDisplay(options).toString() }

}
