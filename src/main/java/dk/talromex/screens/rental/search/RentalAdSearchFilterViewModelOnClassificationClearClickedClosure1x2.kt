/*
 * Produces a copy of the screen contents whose search filter has no selected classifications;
 * every other field, including probeCount, keeps its old value.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnClassificationClearClickedClosure1x2 :
    suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.copy(
                selectedClassifications = emptyList()
            )
        )
}
