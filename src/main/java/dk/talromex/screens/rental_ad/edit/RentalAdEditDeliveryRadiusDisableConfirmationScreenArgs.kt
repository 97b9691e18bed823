package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * @param disableConfirmation Confirmation content sent by the backend when disabling delivery.
 */
@Serializable
data class RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs(
    val disableConfirmation: RentalAdEditDeliveryRadius.DisableConfirmation,
) : ScreenArgs
