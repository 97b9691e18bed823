/*
 * Decides whether the email screen may proceed, reading only fully updated state; any other state
 * blocks it.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenState

object AccountEmailScreenLogic {
    val ScreenState<AccountEmailScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                val contents = this.contents
                // Requires a changed address: retyping the stored email yields false.
                contents.email != contents.userSettings.email &&
                    contents.emailIsValid &&
                    !contents.userInputInProgress
            }
            else -> false
        }
}
