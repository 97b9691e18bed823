package dk.talromex.screens.rental_ad.activity_log

/**
 * Callable object that forwards a refresh click to the activity's view model.
 */
internal class RentalAdActivityLogActivityScreenViewClosure1x3x1(
    private val activity: RentalAdActivityLogActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onRefreshClicked()
    }
}
