/*
 * Carries the newsletter consent modal type, which the presenter copies into the screen contents
 * once loaded.
 */
package dk.talromex.screens_mvp.newsletterconsent

import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.screens.ScreenArgs

data class NewsletterConsentScreenArgs(
    val newsletterConsentModalType: LoginData.NewsletterConsentModalType,
) : ScreenArgs
