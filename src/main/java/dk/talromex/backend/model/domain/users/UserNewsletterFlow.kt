/*
 * Carries the partners link and the privacy-policy link for the newsletter flow as one
 * serializable value.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers
import io.ktor.http.Url

/**
 * Both Url fields go through the file-wide UrlSerializer and are stored under the snake_case keys
 * in SerialName.
 */
@Serializable
data class UserNewsletterFlow(
    @SerialName("partners_url")
    val partnersUrl: Url,
    @SerialName("privacy_policy_url")
    val privacyPolicyUrl: Url
)
