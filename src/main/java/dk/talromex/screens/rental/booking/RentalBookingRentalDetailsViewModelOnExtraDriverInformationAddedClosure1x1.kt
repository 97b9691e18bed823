/*
 * Takes the screen contents and always answers true, whatever those contents hold.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelOnExtraDriverInformationAddedClosure1x1 :
	suspend (RentalBookingRentalDetailsScreenContents) -> Boolean {

	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): Boolean = true
}
