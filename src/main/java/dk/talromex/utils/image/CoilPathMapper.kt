/*
 * Lets Coil load kotlinx.io Path values by handing over their string form.
 */
package dk.talromex.utils.image

import kotlinx.io.files.Path
import coil3.map.Mapper
import coil3.request.Options

@Suppress("unused")
class CoilPathMapper : Mapper<Path, String> {

  override fun map(data: Path, options: Options): String = data.toString()

}
