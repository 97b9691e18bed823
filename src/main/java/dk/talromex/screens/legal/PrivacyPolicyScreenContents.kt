package dk.talromex.screens.legal

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable
import unnamed.Url
import unnamed.UrlSerializer

/**
 * Url is encoded through UrlSerializer rather than a serializer of its own.
 */
@Serializable
data class PrivacyPolicyScreenContents(
    @Serializable(with = UrlSerializer::class)
    val privacyPolicyUrl: Url
) : ScreenContents
