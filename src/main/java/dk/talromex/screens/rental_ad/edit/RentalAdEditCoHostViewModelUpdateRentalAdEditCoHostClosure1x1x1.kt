/*
 * Maps any BackendClientError to the generic unknown-error text from L10n and ignores the error's
 * details.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.utils.L10n

internal class RentalAdEditCoHostViewModelUpdateRentalAdEditCoHostClosure1x1x1 :
    suspend (BackendClientError<Unit>) -> String {
    override suspend fun invoke(e: BackendClientError<Unit>) =
        L10n.Error.unknown
}
