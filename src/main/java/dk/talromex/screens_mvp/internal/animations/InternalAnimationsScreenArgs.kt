/*
 * Argument object with no data, because the screen needs no input.
 */
package dk.talromex.screens_mvp.internal.animations

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object InternalAnimationsScreenArgs : ScreenArgs
