/*
 * Parameterless ScreenArgs singleton that starts the components menu screen.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object ComponentsScreenArgs : ScreenArgs
