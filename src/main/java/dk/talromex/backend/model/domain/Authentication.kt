/*
 * Models an authentication payload for kotlinx.serialization: a legal block with a consent flag
 * and document links, plus a list of help entries. The file-level UseSerializers applies
 * UrlSerializer to every Url field, so none needs its own annotation.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

@Serializable
data class Authentication(
    val legal: Legal,
    val help: List<Help>,
) {
    /**
     * SerialName maps these properties to snake_case keys in the serialized form.
     */
    @Serializable
    data class Legal(
        @SerialName("load_user_consent")
        val loadUserConsent: Boolean,
        @SerialName("privacy_policy_url")
        val privacyPolicyUrl: Url,
        @SerialName("terms_url")
        val termsUrl: Url,
        @SerialName("acknowledgements_url")
        val acknowledgementsUrl: Url,
    )

    @Serializable
    data class Help(
        val action: Action,
        val title: String,
    )
}
