/*
 * Copies the contents with the new confirmation value and userInputInProgress set true.
 */
package dk.talromex.screens.account

internal fun withPasswordConfirmation(value: String): suspend AccountPasswordScreenContents.() -> AccountPasswordScreenContents =
    { copy(passwordConfirmation = value, userInputInProgress = true) }
