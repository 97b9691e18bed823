/*
 * Handles a link tap on the loaded privacy policy screen by recording reads of the policy in the
 * newsletter consent request and opening the link in a web screen.
 */
package dk.talromex.screens.legal

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import io.ktor.http.Url

internal fun PrivacyPolicyViewModel.onLinkClicked(
    url: Url,
    contents: ScreenState.ScreenStateWithContents<PrivacyPolicyScreenContents>
) {
    // Opening the privacy policy link is recorded in the consent request
    if (url == contents.contents.privacyPolicyUrl) {
        newsletterConsentRequest = newsletterConsentRequest.copy(
            readAboutPrivacyPolicy = true
        )
    }
    // Navigation happens for every URL, including the policy link after it has been recorded.
    navigate(
        ScreenNavigation.Start(
            args = SimpleTalroMexWebScreenArgs(
                url = url
            )
        )
    )
}
