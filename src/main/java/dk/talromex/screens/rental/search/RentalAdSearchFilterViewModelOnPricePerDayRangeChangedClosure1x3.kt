/*
 * A suspend callback that ignores the given contents and only calls updateProbeCount on the held
 * view model.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnPricePerDayRangeChangedClosure1x3(
    private val viewModel: RentalAdSearchFilterViewModel,
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {
    override suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents) {
        viewModel.updateProbeCount()
    }
}
