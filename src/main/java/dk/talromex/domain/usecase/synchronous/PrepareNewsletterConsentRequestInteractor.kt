/*
 * Holds one mutable newsletter consent request that callers read and replace, and can reset it to
 * an empty default.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope lets injection points share this one request.
 */
@Singleton
class PrepareNewsletterConsentRequestInteractor @Inject constructor() {
    /**
     * Starts as the empty default; the type forbids null.
     */
    var newsletterConsentRequest: NewsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST

    /**
     * Resets to the shared empty request, with consent off and every other field null.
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
