/*
 * Holds what the newsletter consent screen shows: the modal variant and partners link.
 */
package dk.talromex.screens_mvp.newsletterconsent

import dk.talromex.backend.model.domain.users.LoginData

import okhttp3.HttpUrl

data class NewsletterConsentScreenContents(
    val newsletterConsentModalType: LoginData.NewsletterConsentModalType,
    val partnersUrl: HttpUrl
)
