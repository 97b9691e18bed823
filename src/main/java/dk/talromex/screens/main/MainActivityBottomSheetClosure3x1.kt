/*
 * Reports the fraud bottom sheet's dismissal to the activity's view model.
 */
package dk.talromex.screens.main

internal class MainActivityBottomSheetClosure3x1(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onFraudBottomSheetClosed()
    }
}
