package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * The account edit screen takes no arguments, so a single object serves every launch.
 */
@Serializable
data object AccountEditScreenArgs : ScreenArgs
