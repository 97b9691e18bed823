/*
 * Decides whether the post-message modal may proceed, based only on updated screen contents.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenState

object PostMessageModalScreenLogic {
    val ScreenState<PostMessageModalScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated<PostMessageModalScreenContents> -> {
                // Input must be idle; a blank message such as "  " passes only when
                // allowEmptyMessage is true.
                !contents.userInputInProgress && (contents.allowEmptyMessage || contents.message.isNotBlank())
            }

            else -> {
                false
            }
        }
}
