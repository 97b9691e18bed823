/*
 * Ignores the contents it receives and asks the view model to update with pagination reset.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnDateRangeClearedClosure1x3(private val viewModel: RentalsAllViewModel) :
    suspend (RentalsAllScreenContents) -> Unit {
    override suspend fun invoke(it: RentalsAllScreenContents) {
        viewModel.update(resetPagination = true)
    }
}
