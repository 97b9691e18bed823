/*
 * Suspend action that ignores the screen contents it receives and calls the view model's
 * updateProbeCount, returning nothing.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnPricePerDayRangeClearClickedClosure1x3(
        private val viewModel: RentalAdSearchFilterViewModel,
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(
            currentContents: RentalAdSearchFilterScreenContents
    ) {
        viewModel.updateProbeCount()
    }
}
