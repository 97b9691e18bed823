/*
 * Models an image source as either a remote URL or a local asset, with the serial names "remote"
 * and "local" telling the two cases apart.
 */
package dk.talromex.components.domain.model

import dk.talromex.components.assets.Asset
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
sealed interface ImageReference {
    @Serializable
    @SerialName("remote")
    data class Remote(
        @Serializable(with = UrlSerializer::class) val url: Url
    ) : ImageReference

    /**
     * Asset is resolved contextually, so its serializer must be registered in the format's
     * serializers module.
     */
    @Serializable
    @SerialName("local")
    data class Local(
        @Contextual val asset: Asset
    ) : ImageReference
}
