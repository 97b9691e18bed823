package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenResult
import kotlinx.serialization.Serializable

/**
 * Carries the feedback given on the disable confirmation screen back to the delivery radius screen.
 */
@Serializable
data class RentalAdEditDeliveryRadiusDisableConfirmationScreenResult(
    val disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback,
) : ScreenResult
