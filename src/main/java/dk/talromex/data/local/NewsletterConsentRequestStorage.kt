package dk.talromex.data.local

import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the newsletter consent request in memory while the consent flow builds it: the privacy
 * policy screen and the consent screen both update it, and it is cleared once it has been sent.
 * It starts as the empty request and is not persisted.
 */
@Singleton
class NewsletterConsentRequestStorage @Inject constructor() {

    var newsletterConsentRequest: NewsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST

    /**
     * Resets to the empty request, with consent off and every other field null.
     */
    fun clear() {
        newsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST
    }

    companion object {
        private val EMPTY_NEWSLETTER_CONSENT_REQUEST = NewsletterConsentRequest(
            consent = false,
            readAboutPartners = null,
            readAboutPrivacyPolicy = null,
            source = null,
        )
    }
}
