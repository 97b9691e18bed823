package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionRequest
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import unnamed.PostRequestDefaults

/**
 * Request builders for the rental ad endpoints. Path and query data go through URLBuilder
 * extensions, JSON bodies through HttpRequestBuilder extensions.
 */
object RentalAdEndpoints {

	/**
	 * Posts the list-search conditions as the body of "rental_ads/search". Failures pass through
	 * tapLeft, so the left side is handled as a side effect and the returned Effect is unchanged.
	 */
	suspend fun BackendClient.postRentalAdsSearch(
		rentalSearchConditionsForListSearch: RentalSearchConditionsForListSearch,
	): Effect<BackendClientError<Unit>, RentalAdsSearch> {
		val url = url("rental_ads/search")
		// The search conditions are set on the request inside the post closure, which runs while
		// the request is built. The path stays fixed whatever the conditions hold.
		return RentalAdEndpointsPostRentalAdsSearchInlinedPostDefaultClosure(
			this,
			url,
			BackendClientPostClosure2 { setBody(rentalSearchConditionsForListSearch) },
			PostRequestDefaults.DEFAULT,
		).tapLeft(RentalAdEndpointsPostRentalAdsSearchInlinedPostDefaultClosure2(this))
	}

	// Query parameters for adding a rental ad to the favorites.
	private fun URLBuilder.addFavoriteRentalAdBody(id: Long) {
		parameters.append("id", id.toString())
	}

	// Optional date range of the rental ad calendar.
	private fun URLBuilder.getRentalAdCalendarBody(from: BackendDateTime?, to: BackendDateTime?) {
		if (from != null) {
			// Both bounds use the backend string format. A bound left null is never sent, so the
			// server sees an open range on that side.
			parameters.append("from", with(DateAndTimeConversionExtensions) { from.toBackendString() })
		}
		if (to != null) {
			parameters.append("to", with(DateAndTimeConversionExtensions) { to.toBackendString() })
		}
	}

	// Coordinates are only sent when known.
	private fun URLBuilder.getRentalAdsFilterBody(coordinates: Coordinates?) {
		// Latitude and longitude are sent together or not at all, so the server never gets only
		// half a coordinate.
		if (coordinates != null) {
			parameters.append("latitude", coordinates.latitude.toString())
			parameters.append("longitude", coordinates.longitude.toString())
		}
	}

	/**
	 * Each id is sent only when non-null. Either, both or neither may appear in the query.
	 */
	private fun URLBuilder.postRentalAdActivityLogBody(coHostRelationshipId: Long?, rentalAdId: Long?) {
		coHostRelationshipId?.let { parameters.append("co_host_relationship_id", it.toString()) }
		rentalAdId?.let { parameters.append("rental_ad_id", it.toString()) }
	}

	private fun HttpRequestBuilder.postRentalAdCalendarOccupanciesClearDatesBody(
		dates: RentalAdCalendarOccupanciesClearDates,
	) {
		setBody(dates)
	}

	private fun HttpRequestBuilder.postRentalAdCalendarOccupanciesStopRecurrencesBody(
		stopRecurrences: RentalAdCalendarOccupanciesStopRecurrences,
	) {
		setBody(stopRecurrences)
	}

	private fun HttpRequestBuilder.postRentalAdCalendarOccupancyBody(occupancy: RentalAdCalendarOccupancyCreate) {
		setBody(occupancy)
	}

	private fun HttpRequestBuilder.postRentalAdEditCoHostsAddBody(keyValues: ApiScreenServerKeyValues) {
		setBody(keyValues)
	}

	private fun HttpRequestBuilder.postRentalAdEditCoHostsAddToCarBody(coHostRelationshipId: Long) {
		// The id is wrapped in a one-entry map so the body is an object keyed by
		// "co_host_relationship_id" rather than a bare number.
		setBody(mapOf("co_host_relationship_id" to coHostRelationshipId))
	}

	private fun HttpRequestBuilder.postRentalAdEditCoHostsFeedbackBody(feedback: String) {
		// The text is sent as the "feedback" field of a one-entry map. An empty string is still
		// sent as-is.
		setBody(mapOf("feedback" to feedback))
	}

	private fun HttpRequestBuilder.postRentalAdEditCoHostsManageBody(keyValues: ApiScreenServerKeyValues) {
		setBody(keyValues)
	}

	private fun HttpRequestBuilder.postRentalAdEditCoHostsRemoveFromCarBody(coHostRelationshipId: Long) {
		setBody(mapOf("co_host_relationship_id" to coHostRelationshipId))
	}

	private fun HttpRequestBuilder.postRentalAdEditDeliveryFeedbackBody(feedback: String) {
		setBody(mapOf("feedback" to feedback))
	}

	private fun HttpRequestBuilder.postRentalAdEditDeliveryRadiusBody(radius: UpdateRentalAdEditDeliveryRadius) {
		setBody(radius)
	}

	private fun HttpRequestBuilder.postRentalAdEditDeliveryRangePriceBody(
		rangePrice: UpdateRentalAdEditDeliveryRangePrice,
	) {
		setBody(rangePrice)
	}

	private fun HttpRequestBuilder.postRentalAdEditExtraEquipmentBody(
		extraEquipment: RentalAdEditExtraEquipmentRequest,
	) {
		setBody(extraEquipment)
	}

	// The action is wrapped in its request object before it is sent.
	private fun HttpRequestBuilder.postRentalAdKeylessActionBody(action: RentalAdKeylessAction) {
		setBody(RentalAdKeylessActionRequest(action))
	}

	private fun HttpRequestBuilder.postRentalAdsProbeFilterBody(search: RentalSearchConditionsForListSearch) {
		setBody(search)
	}
}
