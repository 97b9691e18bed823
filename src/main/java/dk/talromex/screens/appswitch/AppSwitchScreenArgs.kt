/*
 * Declares a serializable singleton with no properties, used as this screen's ScreenArgs.
 */
package dk.talromex.screens.appswitch

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AppSwitchScreenArgs : ScreenArgs
