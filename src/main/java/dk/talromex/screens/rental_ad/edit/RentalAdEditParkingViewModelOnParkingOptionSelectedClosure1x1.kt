/*
 * Reports whether choosing this parking option would change the contents. It is true when the
 * stored parking value differs from the option's key.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking

internal class RentalAdEditParkingViewModelOnParkingOptionSelectedClosure1x1(
    private val parkingOption: RentalAdEditParking.Parking.Option,
) : suspend (RentalAdEditParkingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditParkingScreenContents): Boolean =
        contents.rentalAdEditParking.parking.value != parkingOption.key
}
