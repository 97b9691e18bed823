/*
 * Click callback that sets the shared showLegalLinks state to true, so its readers recompose.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.MutableState

class SignUpActivityLegalViewClosure1x1x1(
    private val showLegalLinks: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLegalLinks.value = true
    }
}
