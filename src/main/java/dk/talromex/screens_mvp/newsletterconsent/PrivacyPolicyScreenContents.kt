/*
 * Holds the privacy policy address, already parsed as an OkHttp HttpUrl, as the screen's contents.
 */
package dk.talromex.screens_mvp.newsletterconsent

import okhttp3.HttpUrl

data class PrivacyPolicyScreenContents(
    val privacyPolicyUrl: HttpUrl
)
