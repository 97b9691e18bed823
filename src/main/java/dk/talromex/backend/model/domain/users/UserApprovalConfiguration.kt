/*
 * Wraps one Ktor Url, which is converted to and from its serialized form by UrlSerializer.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class UserApprovalConfiguration(
    @Serializable(with = UrlSerializer::class)
    val url: Url
)
