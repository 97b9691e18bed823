/*
 * Accepts a BackendClientError<Unit> and ignores it, returning Unit with no side effects.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError

internal class RentalPeriodPickerViewModelContinueToRentalSearchResultsClosure1x1 : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) = Unit
}
