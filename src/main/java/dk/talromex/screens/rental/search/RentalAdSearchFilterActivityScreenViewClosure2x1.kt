/*
 * Wraps the activity as a no-argument Function0 whose invoke forwards to the view model's
 * onActionButtonClicked.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterActivityScreenViewClosure2x1(
    private val activity: RentalAdSearchFilterActivity,
) : Function0<Unit> {
    override fun invoke() {
        onActionButtonClicked()
    }

    fun onActionButtonClicked() {
        activity.viewModel.onActionButtonClicked()
    }
}
