package dk.talromex.screens.rental.search

/**
 * Refreshes the probe count after the keyless filter has changed.
 */
internal class RentalAdSearchFilterViewModelOnKeylessChangedClosure1x3(
    private val viewModel: RentalAdSearchFilterViewModel,
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents) {
        // The contents argument goes unused; the count is recomputed from the view model's current
        // state rather than from the passed snapshot.
        viewModel.updateProbeCount()
    }
}
