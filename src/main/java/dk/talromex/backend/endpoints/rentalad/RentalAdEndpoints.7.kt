package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import io.ktor.client.request.setBody

// Rental ad calls posted to the backend, written as extensions on BackendClient.
class RentalAdEndpoints {
    /**
     * The id is a Long, so it goes into the path without escaping. The response carries the
     * updated radius model.
     */
    suspend fun BackendClient.postRentalAdEditDeliveryRadius(
        rentalAdId: Long,
        updateRentalAdEditDeliveryRadius: UpdateRentalAdEditDeliveryRadius,
    ): Effect<BackendClientError<Unit>, RentalAdEditDeliveryRadius> =
        post(
            url("rental_ads/$rentalAdId/edit/delivery_radius"),
        ) { setBody(updateRentalAdEditDeliveryRadius) }

    /**
     * The path nests range_price under a separate delivery segment, unlike the single
     * delivery_radius segment. Don't align them without the backend's routes.
     */
    suspend fun BackendClient.postRentalAdEditDeliveryRangePrice(
        rentalAdId: Long,
        updateRentalAdEditDeliveryRangePrice: UpdateRentalAdEditDeliveryRangePrice,
    ): Effect<BackendClientError<Unit>, RentalAdEditDeliveryRangePrice> =
        post(
            url("rental_ads/$rentalAdId/edit/delivery/range_price"),
        ) { setBody(updateRentalAdEditDeliveryRangePrice) }

    /**
     * The call succeeds with Unit, so no updated equipment comes back. Callers needing the new
     * state must fetch it again.
     */
    suspend fun BackendClient.postRentalAdEditExtraEquipment(
        rentalAdId: Long,
        rentalAdEditExtraEquipmentRequest: RentalAdEditExtraEquipmentRequest,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(
            url("rental_ads/$rentalAdId/edit/extra_equipment"),
        ) { setBody(rentalAdEditExtraEquipmentRequest) }

    // A 500 response is treated as an expected keyless action error.
    suspend fun BackendClient.postRentalAdKeylessAction(
        rentalAdId: Long,
        rentalAdKeylessAction: RentalAdKeylessAction,
    ): Effect<BackendClientError<RentalAdKeylessActionError>, RentalAdKeylessActionSuccess> =
        post(
            url("rental_ads/$rentalAdId/keyless/action"),
            listOf(500),
        ) { setBody(rentalAdKeylessAction) }

    /**
     * This probe takes the list-search conditions, while the search call takes the map-search
     * conditions. Keep each body type paired with its path.
     */
    suspend fun BackendClient.postRentalAdsProbeFilter(
        rentalSearchConditionsForListSearch: RentalSearchConditionsForListSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsProbeFilters> =
        post(
            url("rental_ads/probe_filters"),
        ) { setBody(rentalSearchConditionsForListSearch) }

    /**
     * The body is the map-search condition type, not the list-search one used by the probe call.
     * No extra status codes are passed, so every error carries a Unit payload.
     */
    suspend fun BackendClient.postRentalAdsSearch(
        rentalSearchConditionsForMapSearch: RentalSearchConditionsForMapSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsSearch> =
        post(
            url("rental_ads/search"),
        ) { setBody(rentalSearchConditionsForMapSearch) }
}
