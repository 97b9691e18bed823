/*
 * Maps the screen contents to a copy whose filter has toggle applied with key "keyless" and value
 * "true", while all other fields carry over unchanged.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnKeylessChangedClosure1x2 :
    suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents {
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter
                .toggle("keyless", "true")
        )
    }
}
