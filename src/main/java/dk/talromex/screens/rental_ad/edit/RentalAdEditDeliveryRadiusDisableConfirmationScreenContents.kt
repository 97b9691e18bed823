package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The confirmation sent by the backend, the feedback gathered from its options so far, and whether
 * the user is still typing into one of its text areas.
 */
@Serializable
data class RentalAdEditDeliveryRadiusDisableConfirmationScreenContents(
    val disableConfirmation: RentalAdEditDeliveryRadius.DisableConfirmation,
    val disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback,
    val userInputInProgress: Boolean,
) : ScreenContents
