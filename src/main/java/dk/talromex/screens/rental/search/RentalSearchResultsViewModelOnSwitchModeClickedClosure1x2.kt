/*
 * Returns a copy of the contents with the result mode flipped between list and map.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnSwitchModeClickedClosure1x2 :
    suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents {
        val mapBoundsQuery = contents.mapBoundsQuery
        // The when has one branch per mode value: LIST becomes MAP and MAP becomes LIST.
        val mode = when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST -> RentalSearchResultsMode.MAP
            RentalSearchResultsMode.MAP -> RentalSearchResultsMode.LIST
        }
        // The map bounds query is passed on unchanged.
        return contents.copy(
            mapBoundsQuery = mapBoundsQuery,
            rentalSearchResultsMode = mode,
        )
    }
}
