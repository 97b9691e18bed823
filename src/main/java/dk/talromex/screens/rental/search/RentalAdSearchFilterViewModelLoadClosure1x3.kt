/*
 * Handles a successful load by setting the view model's state to an Updated state holding the
 * loaded contents; no earlier state snapshot is read.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.ScreenState

internal class RentalAdSearchFilterViewModelLoadClosure1x3(
    private val viewModel: RentalAdSearchFilterViewModel
) : suspend (RentalAdSearchFilterScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents) {
        viewModel.updateState(
            newState = ScreenState.ScreenStateWithContents.Updated(
                contents = contents
            )
        )
    }
}
