package dk.talromex.screens.rental.reject

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * userInputInProgress stays true while the message is being typed and is cleared once typing
 * settles.
 */
@Serializable
data class RentalRejectMessageScreenContents(
    val firstName: String,
    val message: String,
    val showError: Boolean,
    val userInputInProgress: Boolean
) : ScreenContents
