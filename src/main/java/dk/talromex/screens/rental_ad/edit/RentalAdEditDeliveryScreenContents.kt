/*
 * Immutable screen state for editing a rental ad's delivery. It holds the edited delivery beside a
 * saved copy, a disable message, and flags for both dialogs and for user input.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.screens.ScreenContents

data class RentalAdEditDeliveryScreenContents(
    val disableMessage: String,
    val rentalAdEditDelivery: RentalAdEditDelivery,
    val rentalAdEditDeliverySaved: RentalAdEditDelivery,
    val showDisableDialog: Boolean,
    val showFeedbackDialog: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents {

    companion object
}
