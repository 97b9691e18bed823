/*
 * Builds the two items of a legal-links dropdown menu as a composable lambda that takes a
 * ColumnScope. The factory function puts the texts, the activity, the screen contents and the
 * menu's visibility state into one body object. It then returns a lambda that forwards to that
 * object. The second item first hides the menu through the shared showLegalLinks state, then asks
 * the activity to start a web view screen for the privacy policy URL.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

/**
 * Holds the captured values, so every call of the returned lambda renders from the same instances.
 */
internal class SignUpActivityLegalViewClosure1x3x2Body(
    private val termsAndConditionsText: String,
    private val activity: SignUpActivity,
    private val contents: SignUpScreenContents,
    private val showLegalLinks: MutableState<Boolean>,
    private val privacyPolicyText: String,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The text and click handling of the terms item come from
        // SignUpActivityLegalViewClosure1x3x2x1 and SignUpActivityLegalViewClosure1x3x2x2, which
        // receive the terms text and the shared state.
        DropdownMenuItem(
            text = SignUpActivityLegalViewClosure1x3x2x1(termsAndConditionsText),
            onClick = SignUpActivityLegalViewClosure1x3x2x2(activity, contents, showLegalLinks),
        )
        DropdownMenuItem(
            text = {
                Title(
                    text = privacyPolicyText,
                    color = TalroMexTheme.colors.foregroundBlue60,
                )
            },
            onClick = {
                // Close the dropdown before opening the privacy policy
                showLegalLinks.value = false
                activity.navigate(
                    ScreenNavigation.Start(
                        SimpleTalroMexWebViewScreenArgs(
                            title = "",
                            url = contents.userSignup.privacyPolicyUrl,
                        ),
                    ),
                )
            },
        )
    }
}

/**
 * Each call creates a new body, so values captured here stay fixed for that lambda.
 */
internal fun SignUpActivityLegalViewClosure1x3x2(termsAndConditionsText: String, activity: SignUpActivity, contents: SignUpScreenContents, showLegalLinks: MutableState<Boolean>, privacyPolicyText: String): @Composable (ColumnScope) -> Unit {
    val body = SignUpActivityLegalViewClosure1x3x2Body(termsAndConditionsText, activity, contents, showLegalLinks, privacyPolicyText)
    return { p1 -> body(p1) }
}
