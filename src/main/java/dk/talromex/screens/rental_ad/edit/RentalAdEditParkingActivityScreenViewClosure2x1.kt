package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditParkingActivityScreenViewClosure2x1(private val activity: RentalAdEditParkingActivity) :
    () -> Unit {
    /**
     * Forwards the save button click to the activity's view model, read at click time.
     */
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
