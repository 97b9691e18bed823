/*
 * Serializable, field-free argument for the log-in-or-sign-up screen, overriding isFlowRoot to
 * false.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object LogInOrSignUpScreenArgs : ScreenArgs {

    override val isFlowRoot: Boolean = false
}
