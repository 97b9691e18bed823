/*
 * Declares the one call that fills a NewsletterConsentActivity's injected fields.
 */
package dk.talromex.screens_mvp.newsletterconsent;

public interface NewsletterConsentActivity_GeneratedInjector {
  void injectNewsletterConsentActivity(NewsletterConsentActivity newsletterConsentActivity);
}
