/*
 * Reports whether a new price-per-day range differs from the filter's current bounds, returning
 * true if either its first or last value differs.
 */
package dk.talromex.screens.rental.search

import kotlin.ranges.IntRange

internal class RentalAdSearchFilterViewModelOnPricePerDayRangeChangedClosure1x1(
    private val range: IntRange,
) : suspend (RentalAdSearchFilterScreenContents) -> Boolean {
    override suspend operator fun invoke(
        contents: RentalAdSearchFilterScreenContents,
    ): Boolean {
        return range.last != contents.searchRentalAdsFilter.maxPrice ||
                range.first != contents.searchRentalAdsFilter.minPrice
    }
}
