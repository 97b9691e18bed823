/*
 * Reports whether resetting the price range would change anything, returning true when the
 * filter's maxPrice or minPrice differs from its default.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnPricePerDayRangeClearClickedClosure1x1(
    private val defaultMaxPrice: Int,
    private val defaultMinPrice: Int,
) : suspend (RentalAdSearchFilterScreenContents) -> Boolean {
    override suspend operator fun invoke(
        contents: RentalAdSearchFilterScreenContents,
    ): Boolean {
        return contents.searchRentalAdsFilter.maxPrice != defaultMaxPrice ||
                contents.searchRentalAdsFilter.minPrice != defaultMinPrice
    }
}
