/*
 * Describes an image to show full screen as serializable data: its source, a local file path or
 * remote URL, plus optional title and subtitle, both null by default.
 */
package dk.talromex.screens.image

import dk.talromex.core.mappers.PathSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class FullScreenImage(
    val source: Source,
    val title: String? = null,
    val subtitle: String? = null,
) {
    /**
     * Sealed, so serialized values carry the subclass name "local" or "remote", which decoding
     * uses to pick the subtype.
     */
    @Serializable
    sealed class Source {
        @Serializable
        @SerialName("local")
        data class Local(
            @SerialName("file_path")
            @Serializable(with = PathSerializer::class)
            val filePath: Path
        ) : Source()

        @Serializable
        @SerialName("remote")
        data class Remote(
            @Serializable(UrlSerializer::class) val url: Url
        ) : Source()
    }
}
