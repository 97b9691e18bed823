/*
 * Turns screen contents into an arrow Tuple6; OpticsIsoClosure2 rebuilds contents from first to
 * sixth in the same order. Slots two and three share one type, and slots four to six are all
 * Boolean, so swapping slots would still compile.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.Tuple6

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

/**
 * Packs all six contents fields into one Tuple6 value, in constructor parameter order.
 */
object RentalAdEditDeliveryScreenContents_OpticsIsoClosure : (RentalAdEditDeliveryScreenContents) -> Tuple6<String, RentalAdEditDelivery, RentalAdEditDelivery, Boolean, Boolean, Boolean> {
    /**
     * Slot order must match the reverse builder exactly, or draft and saved delivery trade places.
     */
    override fun invoke(contents: RentalAdEditDeliveryScreenContents): Tuple6<String, RentalAdEditDelivery, RentalAdEditDelivery, Boolean, Boolean, Boolean> = Tuple6(
        contents.disableMessage,
        contents.rentalAdEditDelivery,
        contents.rentalAdEditDeliverySaved,
        contents.showDisableDialog,
        contents.showFeedbackDialog,
        contents.userInputInProgress,
    )
}
