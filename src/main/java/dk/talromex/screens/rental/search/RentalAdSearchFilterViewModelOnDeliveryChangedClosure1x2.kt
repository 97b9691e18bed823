/*
 * Maps the screen contents to a copy whose filter has toggle applied with key "delivery" and value
 * "true", while every other field carries over unchanged.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnDeliveryChangedClosure1x2 :
    suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents {
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter
                .toggle("delivery", "true")
        )
    }
}
