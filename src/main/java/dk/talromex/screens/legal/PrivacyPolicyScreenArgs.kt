/*
 * Serializable arguments for starting the privacy policy screen, carrying the newsletter consent
 * modal type the screen is opened with.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyScreenArgs(
    val newsletterConsentModalType: NewsletterConsentModalType
) : ScreenArgs
