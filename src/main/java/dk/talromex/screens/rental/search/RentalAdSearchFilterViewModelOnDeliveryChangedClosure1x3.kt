/*
 * Ignores the contents it receives and calls updateProbeCount on the view model that was supplied
 * at construction.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnDeliveryChangedClosure1x3(
    private val viewModel: RentalAdSearchFilterViewModel
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents) {
        viewModel.updateProbeCount()
    }
}
