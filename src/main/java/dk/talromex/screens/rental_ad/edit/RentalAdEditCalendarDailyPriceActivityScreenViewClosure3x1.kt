package dk.talromex.screens.rental_ad.edit

/**
 * Click handler of the action button in RentalAdEditCalendarDailyPriceActivity.
 */
@Suppress("ktlint")
internal class RentalAdEditCalendarDailyPriceActivityScreenViewClosure3x1(
    private val activity: RentalAdEditCalendarDailyPriceActivity,
) : () -> Unit {
    /**
     * Delegates to the view model, so the button's behaviour lives there.
     */
    override operator fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
