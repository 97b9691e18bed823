/*
 * Serializable contents object with no fields, used for the ProgressHUD examples screen.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data object ProgressHUDExamplesScreenContents : ScreenContents
