/*
 * Suspending failure callback for deleting a user rental ad, reporting the outcome through the
 * owning view model.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError

internal class YourCarsTabViewModelOnUserRentalAdsDeleteClickedClosure1x1(
    private val model: YourCarsTabViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        // The error in e is never inspected, so every failure shows the same unknown-error
        // message.
        model.emitMessageErrorUnknown()
    }
}
