/*
 * A screen-contents callback that ignores its argument and only asks the held view model to update
 * the probe count.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnClassificationItemClickedClosure1x3(
    private val viewModel: RentalAdSearchFilterViewModel
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents) {
        viewModel.updateProbeCount()
    }
}
