package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable
import io.ktor.http.Url

/**
 * Serializable, so both fields must stay serializable types.
 */
@Serializable
data class NewsletterConsentScreenContents(
    val newsletterConsentModalType: NewsletterConsentModalType,
    val partnersUrl: Url
) : ScreenContents
