/*
 * Dismiss callback that sets the shared showLegalLinks state back to false.
 */
package dk.talromex.screens.onboarding

import androidx.compose.runtime.MutableState

class SignUpActivityLegalViewClosure1x3x1x1(
    private val showLegalLinks: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLegalLinks.value = false
    }
}
