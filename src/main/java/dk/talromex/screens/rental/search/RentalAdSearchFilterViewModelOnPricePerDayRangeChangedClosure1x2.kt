/*
 * Returns a copy of the screen contents whose filter takes the range's first value as minPrice and
 * its last value as maxPrice, with the other filter fields copied as they are.
 */
package dk.talromex.screens.rental.search

import kotlin.ranges.IntRange

internal class RentalAdSearchFilterViewModelOnPricePerDayRangeChangedClosure1x2(
    private val range: IntRange,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {
    override suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents {
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter.copy(
                maxPrice = range.last,
                minPrice = range.first,
            ),
        )
    }
}
