package dk.talromex.screens.rental_ad.edit

import arrow.core.Tuple6

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery

/**
 * Builds contents from a six-slot Tuple6 by reading each field through one of the accessors a() to
 * f().
 */
object RentalAdEditDeliveryScreenContents_OpticsIsoClosure2 : (Tuple6<String, RentalAdEditDelivery, RentalAdEditDelivery, Boolean, Boolean, Boolean>) -> RentalAdEditDeliveryScreenContents {
    /**
     * Each accessor goes to the named parameter listed beside it, so slot order here follows the
     * accessor letters.
     */
    override fun invoke(tuple: Tuple6<String, RentalAdEditDelivery, RentalAdEditDelivery, Boolean, Boolean, Boolean>): RentalAdEditDeliveryScreenContents = RentalAdEditDeliveryScreenContents(
        disableMessage = tuple.first,
        rentalAdEditDelivery = tuple.second,
        rentalAdEditDeliverySaved = tuple.third,
        showDisableDialog = tuple.fourth,
        showFeedbackDialog = tuple.fifth,
        userInputInProgress = tuple.sixth,
    )
}
