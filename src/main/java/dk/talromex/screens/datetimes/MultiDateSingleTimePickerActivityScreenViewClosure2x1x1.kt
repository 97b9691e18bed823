/*
 * Invoking it calls the activity view model's onTimeClicked, reading the view model anew each
 * call.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerActivityScreenViewClosure2x1x1(
    private val activity: MultiDateSingleTimePickerActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onTimeClicked()
    }
}
