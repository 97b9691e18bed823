/*
 * Gates proceeding from the password screen: only updated state whose contents pass every check
 * returns true.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenState

object AccountPasswordScreenLogic {
    val ScreenState<AccountPasswordScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                val contents = this.contents
                // Checks string equality directly as well as the stored passwordMatches flag;
                // isSent plays no part.
                contents.password == contents.passwordConfirmation &&
                    contents.passwordIsValid &&
                    contents.passwordMatches &&
                    !contents.userInputInProgress
            }
            else -> false
        }
}
