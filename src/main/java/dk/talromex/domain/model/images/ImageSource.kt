/*
 * Sealed set of image origins (a remote URL, a local file path or an Asset), so a `when` can match
 * all three exhaustively.
 */
package dk.talromex.domain.model.images

import dk.talromex.components.assets.Asset
import kotlinx.io.files.Path
import io.ktor.http.Url

sealed class ImageSource {
    data class Remote(
        val url: Url,
    ) : ImageSource()

    data class LocalFile(
        val filePath: Path,
    ) : ImageSource()

    data class LocalAsset(
        val asset: Asset,
    ) : ImageSource()
}
