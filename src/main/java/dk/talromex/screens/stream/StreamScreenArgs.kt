package dk.talromex.screens.stream

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Opens the conversation (stream) with the given id.
 */
@Serializable
data class StreamScreenArgs(
    val streamId: Long,
) : ScreenArgs
