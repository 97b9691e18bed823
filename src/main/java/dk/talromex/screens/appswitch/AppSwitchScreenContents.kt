/*
 * Declares a serializable singleton with no properties, used as this screen's ScreenContents.
 */
package dk.talromex.screens.appswitch

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data object AppSwitchScreenContents : ScreenContents
