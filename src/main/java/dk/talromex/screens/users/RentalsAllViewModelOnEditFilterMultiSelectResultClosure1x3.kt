/*
 * Calls the view model's update with true on each run, whatever contents it receives.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnEditFilterMultiSelectResultClosure1x3(
    private val viewModel: RentalsAllViewModel
) : suspend (RentalsAllScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalsAllScreenContents) {
        viewModel.update(true)
    }
}
