/*
 * Suspending function value that asks the view model to set userInputInProgress to true on its
 * current screen contents, passing a checker that skips the change when the flag is already set.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeClosure1x1x1(
    private val viewModel: RentalBookingOptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mark user input as in progress, unless it already is
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents: RentalBookingOptionsScreenContents -> !contents.userInputInProgress },
            newContentsProducer = { contents: RentalBookingOptionsScreenContents -> contents.copy(userInputInProgress = true) }
        )
    }
}
