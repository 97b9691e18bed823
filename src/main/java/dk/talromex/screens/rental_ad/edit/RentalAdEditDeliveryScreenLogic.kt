/*
 * Decides from screen state alone whether the delivery edit may proceed.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditDeliveryScreenLogic {
    /**
     * True only for Updated with a changed draft and no input in progress; every other state gives
     * false.
     */
    val ScreenState<RentalAdEditDeliveryScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated ->
                contents.rentalAdEditDelivery != contents.rentalAdEditDeliverySaved
                    && when (contents.rentalAdEditDelivery.enabled) {
                        // Enabled instructions made only of spaces count as blank and give false.
                        true -> contents.rentalAdEditDelivery.instructions.value.isNotBlank()
                        // A disabled delivery needs no instructions.
                        false -> true
                    }
                    && !contents.userInputInProgress
            else -> false
        }
}
