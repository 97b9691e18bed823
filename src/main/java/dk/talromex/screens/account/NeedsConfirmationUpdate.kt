/*
 * Needs an update unless the value matches and userInputInProgress is exactly true.
 */
package dk.talromex.screens.account

internal fun needsConfirmationUpdate(value: String): suspend AccountPasswordScreenContents.() -> Boolean =
    { value != passwordConfirmation || userInputInProgress != true }
