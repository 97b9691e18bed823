/*
 * Click callback that hides the legal links and then starts the web view screen on the sign-up's
 * general terms URL.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

import androidx.compose.runtime.MutableState

class SignUpActivityLegalViewClosure1x3x2x2(
    private val activity: SignUpActivity,
    private val contents: SignUpScreenContents,
    private val showLegalLinks: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLegalLinks.value = false
        // The URL comes from contents captured at construction, so it reflects the sign-up data
        // from that time.
        activity.navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", contents.userSignup.generalTermsUrl)))
    }
}
