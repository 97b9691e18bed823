/*
 * Describes one option in a single-choice list, with a title, an optional subtitle and icon, and
 * an enabled flag, all serializable with kotlinx.serialization.
 */
package dk.talromex.domain.model

import dk.talromex.components.theme.Sizes
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class SingleChoiceItem(
    val icon: Icon?,
    val title: String,
    val subtitle: String?,
    val enabled:Boolean,
) {
    @Serializable
    sealed interface Icon {

        val size: Sizes.Size

        /**
         * In sealed polymorphic serialization this subtype is written and read under the
         * discriminator "remote". The size has no fixed serializer, so the Json serializers module
         * must provide one for Sizes.Size.
         */
        @SerialName("remote")
        @Serializable
        data class RemoteIcon(
            @SerialName("icon_url")
            @Serializable(with = UrlSerializer::class)
            val iconUrl: Url,
            @Contextual override val size: Sizes.Size
        ) : Icon
    }
}
