/*
 * Serializable argument object with no fields, used for the ProgressHUD examples screen.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object ProgressHUDExamplesScreenArgs : ScreenArgs
