/*
 * Invoking it calls the activity view model's onActionButtonClicked and holds no state of its own.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerActivityScreenViewClosure2x1x3(
    private val activity: MultiDateSingleTimePickerActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
