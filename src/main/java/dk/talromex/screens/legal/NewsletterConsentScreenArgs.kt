/*
 * Screen arguments holding a single newsletter consent modal type, serializable through the
 * kotlinx serialization plugin.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterConsentScreenArgs(
    val newsletterConsentModalType: NewsletterConsentModalType,
) : ScreenArgs
