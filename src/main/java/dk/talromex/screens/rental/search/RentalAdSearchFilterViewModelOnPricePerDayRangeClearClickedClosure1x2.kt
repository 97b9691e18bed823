/*
 * Returns a copy of the screen contents whose filter has minPrice and maxPrice reset to the
 * defaults held by this object, with every other field copied as it is.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnPricePerDayRangeClearClickedClosure1x2(
    private val defaultMaxPrice: Int,
    private val defaultMinPrice: Int,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {
    override suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents {
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.copy(
                minPrice = defaultMinPrice,
                maxPrice = defaultMaxPrice,
            ),
        )
    }
}
