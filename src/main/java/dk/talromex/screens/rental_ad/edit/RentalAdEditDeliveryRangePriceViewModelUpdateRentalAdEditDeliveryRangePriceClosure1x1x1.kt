/*
 * Maps a backend error from the price update to a user-facing message; every error yields the
 * localized unknown-error text.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.utils.L10n

internal class RentalAdEditDeliveryRangePriceViewModelUpdateRentalAdEditDeliveryRangePriceClosure1x1x1 :
    suspend (BackendClientError<Unit>) -> String {
    override suspend operator fun invoke(
        e: BackendClientError<Unit>
    ): String = when (e) {
        else -> L10n.Error.unknown
    }
}
