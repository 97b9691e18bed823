/*
 * Rebuilds the contents for the view model's current locale. The stored amount is formatted again
 * as price text, and the view model's locale is recorded in place of the old one.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCalendarDailyPriceViewModelOnResumeClosure1x2 internal constructor(
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel,
) : suspend (RentalAdEditCalendarDailyPriceScreenContents) -> RentalAdEditCalendarDailyPriceScreenContents {
    override suspend fun invoke(
        contents: RentalAdEditCalendarDailyPriceScreenContents,
    ): RentalAdEditCalendarDailyPriceScreenContents {
        return contents.copy(
            dailyPriceText = contents.dailyPriceAmount?.let { viewModel.toPriceText(it, null) },
            locale = viewModel.locale,
        )
    }
}
