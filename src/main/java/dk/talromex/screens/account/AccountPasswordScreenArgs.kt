/*
 * Serializable, field-less argument for the password screen, declared as a single data object.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AccountPasswordScreenArgs : ScreenArgs
