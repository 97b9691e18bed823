/*
 * Holds a car's photos for editing a rental ad: the car id under the key car_id and each photo's
 * id, position and URL.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class RentalAdEditPictures(
    @SerialName("car_id")
    val carId: Long,
    val photos: List<Photo>,
) {
    /**
     * The url field is read and written through UrlSerializer as Ktor's Url type.
     */
    @Serializable
    data class Photo(
        val id: Long,
        val position: Int,
        @Serializable(with = UrlSerializer::class) val url: Url,
    )
}
