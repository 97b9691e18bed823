@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * Both URL fields use the Url type; every listed field lacks a default, so each must appear in the
 * payload.
 */
@Serializable
data class UserSignup(
    val countries: List<Country>,
    @SerialName("general_terms_url") val generalTermsUrl: Url,
    @SerialName("privacy_policy_url") val privacyPolicyUrl: Url,
) {
    @Serializable
    data class Country(
        val key: String,
        val name: String
    )
}
