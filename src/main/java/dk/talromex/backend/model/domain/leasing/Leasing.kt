/*
 * Wraps one Ktor Url, which is serialized through the UrlSerializer set on its field.
 */
package dk.talromex.backend.model.domain.leasing

import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class Leasing(
    @Serializable(with = UrlSerializer::class)
    val url: Url
)
