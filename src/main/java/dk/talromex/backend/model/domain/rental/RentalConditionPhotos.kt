/*
 * Models a rental condition photo set as a serializable tree: one heading over sections, each
 * section holding picture groups and each group holding pictures whose image addresses become Ktor
 * Url values.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class RentalConditionPhotos(
    val heading: String,
    val sections: List<Section>
) {
    /**
     * Keys on the wire are snake_case, so pictureGroups is bound to picture_groups by SerialName.
     */
    @Serializable
    data class Section(
        val heading: String,
        val identifier: String,
        @SerialName("picture_groups") val pictureGroups: List<PictureGroup>
    ) {
        @Serializable
        data class PictureGroup(
            val description: String?,
            val heading: String,
            val identifier: String,
            val pictures: List<Picture>
        ) {
            /**
             * The image_url value goes through UrlSerializer rather than being kept as a plain
             * string.
             */
            @Serializable
            data class Picture(
                val description: String?,
                val identifier: String,
                @SerialName("image_url")
                @Serializable(UrlSerializer::class)
                val imageUrl: Url,
                val title: String
            )
        }
    }
}
