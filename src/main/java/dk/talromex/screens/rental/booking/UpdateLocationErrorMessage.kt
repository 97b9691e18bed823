/*
 * Maps every backend error to the same localized unknown-error text and ignores the error's
 * details.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.utils.L10n

internal class UpdateLocationErrorMessage : suspend (BackendClientError<Unit>) -> String {
    override suspend fun invoke(e: BackendClientError<Unit>): String = L10n.Error.unknown
}
