/*
 * Returns true for every screen contents value, ignoring what it contains.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelOnOptionElementCheckboxChangedClosure1x1 :
	suspend (RentalBookingRentalDetailsScreenContents) -> Boolean {

	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): Boolean = true
}
