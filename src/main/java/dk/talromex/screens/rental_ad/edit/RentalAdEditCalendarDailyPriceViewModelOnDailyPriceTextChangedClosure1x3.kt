/*
 * Invoking it with screen contents ignores them and asks the view model to update without saving.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCalendarDailyPriceViewModelOnDailyPriceTextChangedClosure1x3 internal constructor(
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel,
) : suspend (RentalAdEditCalendarDailyPriceScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        viewModel.update(save = false)
    }
}
