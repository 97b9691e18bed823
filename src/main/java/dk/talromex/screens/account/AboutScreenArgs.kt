package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * The about screen takes no arguments, so a single object serves every launch.
 */
@Serializable
data object AboutScreenArgs : ScreenArgs
