package dk.talromex.screens.users

/**
 * Called when the bottom sheet is closed
 */
internal class RentalsAllActivityBottomSheetClosure(private val viewModel: RentalsAllViewModel) : () -> Unit {
    /**
     * Runs when the sheet closes, so the view model can clear its state.
     */
    override fun invoke() {
        viewModel.onBottomSheetClosed()
    }
}
