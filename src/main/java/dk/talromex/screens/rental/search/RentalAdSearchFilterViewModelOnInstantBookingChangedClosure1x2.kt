/*
 * Maps the screen contents to a copy whose filter has toggle applied with key "instant_booking"
 * and value "true", while the other fields stay as they were.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnInstantBookingChangedClosure1x2 :
    suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents {
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter
                .toggle("instant_booking", "true")
        )
    }
}
