/*
 * Returns true only when the view model's locale differs from the locale recorded in the given
 * contents, and false when they match.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCalendarDailyPriceViewModelOnResumeClosure1x1 internal constructor(
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel,
) : suspend (RentalAdEditCalendarDailyPriceScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCalendarDailyPriceScreenContents): Boolean {
        return viewModel.locale != contents.locale
    }
}
