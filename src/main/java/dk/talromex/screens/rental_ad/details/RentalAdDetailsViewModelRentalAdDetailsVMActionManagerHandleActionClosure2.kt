/*
 * Applies a ScrollToSection action to existing screen contents by passing
 * updateExistingContentsIfNeeded a check and a transform that both read the action's
 * targetIdentifier.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class RentalAdDetailsViewModelRentalAdDetailsVMActionManagerHandleActionClosure2(
    private val model: RentalAdDetailsViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    // Stores the requested scroll target unless it is already the current one
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            { rentalAdDetailsContents: RentalAdDetailsScreenContents -> ((action as Action.ScrollToSection).targetIdentifier != rentalAdDetailsContents.scrollToSection) },
            { rentalAdDetailsContents: RentalAdDetailsScreenContents -> rentalAdDetailsContents.copy(scrollToSection = (action as Action.ScrollToSection).targetIdentifier) }
        )
    }
}
