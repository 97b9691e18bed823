/*
 * Serializable contents of the newsletter consent screen: the modal type to show, and the partners
 * URL that marks the partners as read when clicked.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class NewsletterConsentScreenContents(
    val newsletterConsentModalType: NewsletterConsentModalType,
    @Serializable(with = UrlSerializer::class)
    val partnersUrl: Url
) : ScreenContents
