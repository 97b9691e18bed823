/*
 * Stateless, serializable screen contents object for the stream examples screen.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
internal data object StreamExamplesScreenContents : ScreenContents
