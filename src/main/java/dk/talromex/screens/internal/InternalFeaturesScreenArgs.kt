/*
 * Field-less serializable ScreenArgs; as a data object it has exactly one instance.
 */
package dk.talromex.screens.internal

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object InternalFeaturesScreenArgs : ScreenArgs
