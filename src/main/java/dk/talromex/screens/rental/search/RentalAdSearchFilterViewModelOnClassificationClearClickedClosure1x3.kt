/*
 * Ignores the contents it receives and asks the view model to recompute the probe count through
 * updateProbeCount.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnClassificationClearClickedClosure1x3(
    private val viewModel: RentalAdSearchFilterViewModel
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents) {
        viewModel.updateProbeCount()
    }
}
