/*
 * Click handler that forwards a clear tap to the activity's view model.
 */
package dk.talromex.screens.users

internal class ClearAction(private val activity: RentalsAllEditFilterMultiSelectActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onClearClicked()
    }
}
