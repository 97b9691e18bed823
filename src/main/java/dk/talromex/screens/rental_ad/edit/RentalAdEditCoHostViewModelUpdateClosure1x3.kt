/*
 * Applies a finished update: the returned contents always replace the state as Updated first, and
 * only a submit whose returned co-host does not report an error then navigates with Finish.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

/**
 * Shows the updated contents and, on a successful submit, closes the screen.
 */
internal class RentalAdEditCoHostViewModelUpdateClosure1x3(
    private val viewModel: RentalAdEditCoHostViewModel,
    private val submit: Boolean,
) : suspend (RentalAdEditCoHostScreenContents) -> Unit {

    override suspend fun invoke(screenStateWithContents: RentalAdEditCoHostScreenContents) {
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                contents = screenStateWithContents,
            ),
        )
        // hasError != true treats null as no error, so a submit with hasError null still finishes.
        if (submit &&
            screenStateWithContents.rentalAdEditCoHost.hasError != true
        ) {
            viewModel.navigate(ScreenNavigation.Finish)
        }
    }
}
