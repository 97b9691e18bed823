/*
 * Serializable screen argument with no fields that identifies the modal bottom sheet examples
 * screen.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object ScreenModalBottomSheetExamplesScreenArgs : ScreenArgs
