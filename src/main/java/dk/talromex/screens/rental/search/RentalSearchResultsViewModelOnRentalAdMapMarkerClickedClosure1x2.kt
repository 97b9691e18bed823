/*
 * Copies the screen contents with the ad selection given at construction put in place of the
 * current one; a null selection clears it.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnRentalAdMapMarkerClickedClosure1x2(
    private val newRentalAdSelection: RentalSearchResultsScreenContents.RentalAdSelection?,
) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(rentalAdSelection = newRentalAdSelection)
}
