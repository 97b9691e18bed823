/*
 * Sealed request type whose only variant holds a Ktor URL, read and written by UrlSerializer.
 */
package dk.talromex.backend.model.domain.destinations

import kotlinx.serialization.Serializable
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
sealed interface DestinationRequest {
    @Serializable
    data class Url(@Serializable(with = UrlSerializer::class) val url: io.ktor.http.Url) : DestinationRequest
}
