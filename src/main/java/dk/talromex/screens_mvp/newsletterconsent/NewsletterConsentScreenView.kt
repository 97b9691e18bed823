/*
 * View contract tying newsletter consent screen arguments to the contents it displays.
 */
package dk.talromex.screens_mvp.newsletterconsent

import dk.talromex.screens_mvp.ScreenView

interface NewsletterConsentScreenView :
    ScreenView<NewsletterConsentScreenArgs, NewsletterConsentScreenContents>
