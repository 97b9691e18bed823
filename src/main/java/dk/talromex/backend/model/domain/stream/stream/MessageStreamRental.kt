/*
 * Kotlinx-serializable record for a stream rental, holding text details, a numeric id, a status, a
 * title and an optional picture.
 */
package dk.talromex.backend.model.domain.stream.stream

import dk.talromex.backend.model.domain.stream.StreamStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class MessageStreamRental(
    val details: String,
    val id: Long,
    @Serializable(with = UrlSerializer::class)
    @SerialName("picture_url")
    val pictureUrl: Url? = null,
    val status: StreamStatus,
    val title: String
) {
    companion object
}
