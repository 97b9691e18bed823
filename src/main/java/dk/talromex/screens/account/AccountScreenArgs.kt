/*
 * Serializable singleton arguments: the account screen takes no parameters.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AccountScreenArgs : ScreenArgs
