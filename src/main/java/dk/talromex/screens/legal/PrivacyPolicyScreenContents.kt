/*
 * Serializable contents of the privacy policy screen, holding the policy URL, which is encoded and
 * decoded through UrlSerializer.
 */
package dk.talromex.screens.legal

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class PrivacyPolicyScreenContents(
    @Serializable(with = UrlSerializer::class)
    val privacyPolicyUrl: Url
) : ScreenContents
