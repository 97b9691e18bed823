/*
 * Loaded screen contents: one domain object that both the top bar and the body read from.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.screens.ScreenContents

data class RentalAdEditParkingDeliveryScreenContents(
    val rentalAdEditParkingDelivery: RentalAdEditParkingDelivery,
) : ScreenContents
