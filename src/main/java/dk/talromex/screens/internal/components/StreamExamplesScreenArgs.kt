/*
 * Stateless, serializable screen arguments object for the stream examples screen.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
internal data object StreamExamplesScreenArgs : ScreenArgs
