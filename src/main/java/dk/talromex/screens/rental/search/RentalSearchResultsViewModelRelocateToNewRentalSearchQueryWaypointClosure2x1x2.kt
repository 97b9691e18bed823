/*
 * Unwraps a query-info response into its query info for the relocation step.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse

internal class RentalSearchResultsViewModelRelocateToNewRentalSearchQueryWaypointClosure2x1x2 :
    suspend (RentalAdsSearchQueryInfoResponse) -> RentalAdsSearchQueryInfo? {
    /**
     * The query info is returned as it is in the response, so a null value reaches the caller.
     */
    override suspend fun invoke(response: RentalAdsSearchQueryInfoResponse): RentalAdsSearchQueryInfo? =
        response.rentalAdsSearchQueryInfo
}
