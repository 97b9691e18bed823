package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Singleton args, since the components screen takes no parameters.
 */
@Serializable
data object ComponentsScreenArgs : ScreenArgs
