/*
 * Copies the contents with isSent set true, keeping every other field.
 */
package dk.talromex.screens.account

internal val markAsSent: suspend AccountPasswordScreenContents.() -> AccountPasswordScreenContents = { copy(isSent = true) }
