/*
 * Answers true for any screen contents passed in, without reading them.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsViewModelOnMoreInformationElementClickedClosure1x1 :
	suspend (RentalBookingRentalDetailsScreenContents) -> Boolean {

	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): Boolean = true
}
