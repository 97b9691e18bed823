package dk.talromex.components.domain.model

import dk.talromex.components.assets.Asset
import unnamed.SerialName
import unnamed.Serializable
import unnamed.Url
import unnamed.UrlSerializer

@Serializable
sealed interface ImageReference {
    @Serializable
    @SerialName("remote")
    data class Remote(
        @Serializable(with = UrlSerializer::class) val url: Url
    ) : ImageReference

    @Serializable
    @SerialName("local")
    data class Local(
        val asset: Asset
    ) : ImageReference
}
