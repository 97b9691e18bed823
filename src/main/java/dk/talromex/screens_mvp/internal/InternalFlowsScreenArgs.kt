/*
 * An argument-free, serializable marker that opens the internal flows screen.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object InternalFlowsScreenArgs : ScreenArgs
