/*
 * Confirm handler that forwards a confirm tap to the activity's view model.
 */
package dk.talromex.screens.users

internal class RentalsAllEditFilterMultiSelectActivityScreenViewClosure2x1(
    private val activity: RentalsAllEditFilterMultiSelectActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onConfirmClicked()
    }
}
