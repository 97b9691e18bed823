/*
 * Models a rental ad's how-it-works section as a serializable list of steps; the file-wide
 * UseSerializers makes each step's Url field go through UrlSerializer.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers
import io.ktor.http.Url

@Serializable
data class RentalAdHowItWorks(
    val steps: List<Step>
) {
    /**
     * Serialized form uses the key image_url for the image, while title and body keep their
     * property names.
     */
    @Serializable
    data class Step(
        val title: String,
        val body: String,
        @SerialName("image_url") val imageUrl: Url
    )
}
