/*
 * Suspend action that ignores the given contents and asks the view model to run updateProbeCount,
 * returning nothing.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnSortByOptionSelectedClosure1x3(
        private val viewModel: RentalAdSearchFilterViewModel,
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(currentContents: RentalAdSearchFilterScreenContents) {
        viewModel.updateProbeCount()
    }
}
