/*
 * Runs a non-submitting update only when the booking options report an error.
 */
package dk.talromex.screens.rental.booking

suspend fun RentalBookingRentalDetailsViewModel.updateIfHasError(contents: RentalBookingRentalDetailsScreenContents) {
    if (contents.rentalBookingOptions.hasError) {
        update(submit = false)
    }
}
