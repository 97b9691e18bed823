/*
 * Builds new contents where only the parking value is swapped for the chosen option's key. Each
 * nested copy keeps every other field of the contents and of the parking entry.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking

internal class RentalAdEditParkingViewModelOnParkingOptionSelectedClosure1x2(
    private val parkingOption: RentalAdEditParking.Parking.Option,
) : suspend (RentalAdEditParkingScreenContents) -> RentalAdEditParkingScreenContents {

    override suspend fun invoke(contents: RentalAdEditParkingScreenContents): RentalAdEditParkingScreenContents =
        contents.copy(
            rentalAdEditParking = contents.rentalAdEditParking.copy(
                parking = contents.rentalAdEditParking.parking.copy(value = parkingOption.key)
            )
        )
}
