/*
 * Decodes a damage's details: a description that may be null and a list of pictures, each decoded
 * through the nested Picture type.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
public data class RentalAdDamageDetail(
    public val description: String?,
    public val pictures: List<Picture>
) {
    /**
     * Maps the JSON key id to pictureId, and reads date_time and url through their own serializers
     * rather than as plain strings.
     */
    @Serializable
    public data class Picture(
        @SerialName("id") public val pictureId: Long,
        @SerialName("date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        public val dateTime: BackendDateTime,
        @Serializable(with = UrlSerializer::class)
        public val url: Url
    )
}
