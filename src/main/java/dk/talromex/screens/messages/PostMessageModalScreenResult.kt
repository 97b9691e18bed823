/*
 * Serializable screen result holding the message text from the post-message modal.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable

@Serializable
data class PostMessageModalScreenResult(
    val message: String,
) : ScreenResult
