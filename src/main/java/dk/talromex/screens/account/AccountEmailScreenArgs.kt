/*
 * Serializable screen arguments carrying no data, so one shared object serves every use.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AccountEmailScreenArgs : ScreenArgs
