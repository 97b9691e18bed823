/*
 * Wraps the backend's rental ad calls as extension functions on BackendClient. Each one builds a
 * path with url or urlV2, may fill query parameters through a URLBuilder lambda or a body through
 * an HttpRequestBuilder lambda, and passes the result to get, post or delete along with the reply
 * type it expects. Most results are Arrow Effect values whose error side is
 * BackendClientError<Unit>. The keyless status, keyless action and message calls instead pass a
 * list of status codes and name a different error type. The object holds no fields, so no call
 * depends on another having run first. Many edit sections pair a GET and a POST on one path,
 * reading a model there and saving its update model to it.
 */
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
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import dk.talromex.backend.BackendClientGetClosure
import dk.talromex.backend.BackendClientGetClosure2
import dk.talromex.backend.BackendClientPostClosure
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import dk.talromex.core.io.Path
import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.users.UserSearchRental
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rental.RentalAdCancellationPolicy
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDelivery
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.users.UserRentalAds

/**
 * Holds only functions. They are extensions declared inside the object, so callers bring them into
 * scope with with(RentalAdEndpoints) { client.getRentalAdDamages(5) }, the same way this file uses
 * with(DateAndTimeConversionExtensions).
 */
object RentalAdEndpoints {

	/**
	 * List search overload. It shares the rental_ads/search path with the map search overload
	 * further down. Kotlin chooses between the two by the static type of the conditions argument,
	 * here RentalSearchConditionsForListSearch.
	 */
	suspend fun BackendClient.postRentalAdsSearch(
		rentalSearchConditionsForListSearch: RentalSearchConditionsForListSearch,
	): Effect<BackendClientError<Unit>, RentalAdsSearch> {
		val url = url("rental_ads/search")
		// The conditions object becomes the request body unchanged. post's reply type is inferred
		// from the declared return type, so RentalAdsSearch is what gets decoded.
		return post(url) { setBody(rentalSearchConditionsForListSearch) }
	}

	// Query parameters for adding a rental ad to the favorites.
	private fun URLBuilder.addFavoriteRentalAdBody(id: Long) {
		// The ad id travels only as the query parameter id, because addFavoriteRentalAd posts with
		// no body. For example, id 42 becomes id=42.
		parameters.append("id", id.toString())
	}

	// Optional date range of the rental ad calendar.
	private fun URLBuilder.getRentalAdCalendarBody(from: BackendDateTime?, to: BackendDateTime?) {
		// Each bound is checked on its own. With only to set, the query gets a to parameter and no
		// from. With both null, no date parameter is added at all.
		if (from != null) {
			// toBackendString is declared inside DateAndTimeConversionExtensions, which is why the
			// call sits in a with block. The formatted string, not the BackendDateTime object,
			// becomes the parameter value.
			parameters.append("from", with(DateAndTimeConversionExtensions) { from.toBackendString() })
		}
		if (to != null) {
			parameters.append("to", with(DateAndTimeConversionExtensions) { to.toBackendString() })
		}
	}

	// Coordinates are only sent when known.
	private fun URLBuilder.getRentalAdsFilterBody(coordinates: Coordinates?) {
		// Latitude and longitude are appended together or not at all, so this helper never adds
		// just one of them. For example, 55.68 and 12.57 become latitude=55.68 and longitude=12.57
		// through Double.toString.
		if (coordinates != null) {
			parameters.append("latitude", coordinates.latitude.toString())
			parameters.append("longitude", coordinates.longitude.toString())
		}
	}

	/**
	 * Appends the same two optional parameters as the inline block in postRentalAdActivityLog. let
	 * runs only for a non-null id, so each parameter is added independently, and (null, null) adds
	 * nothing.
	 */
	private fun URLBuilder.postRentalAdActivityLogBody(coHostRelationshipId: Long?, rentalAdId: Long?) {
		coHostRelationshipId?.let { parameters.append("co_host_relationship_id", it.toString()) }
		rentalAdId?.let { parameters.append("rental_ad_id", it.toString()) }
	}

	/**
	 * Each body helper below takes the request builder as its receiver and hands one value to
	 * setBody. How that value is encoded is decided by the HTTP client's setup, not by these
	 * helpers.
	 */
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

	private fun HttpRequestBuilder.postRentalAdEditCoHostsAddBody(updateRentalAdEditCoHost: UpdateRentalAdEditCoHost) {
		setBody(updateRentalAdEditCoHost)
	}

	/**
	 * Wraps the single id in a one-key map, so the body carries co_host_relationship_id. For
	 * example, 12 gives {co_host_relationship_id=12}. The remove-from-car body has the same shape.
	 */
	private fun HttpRequestBuilder.postRentalAdEditCoHostsAddToCarBody(coHostRelationshipId: Long) {
		setBody(mapOf("co_host_relationship_id" to coHostRelationshipId))
	}

	/**
	 * The text goes under the key feedback, the same key the delivery feedback body uses. An empty
	 * string is sent as it is, with no check here.
	 */
	private fun HttpRequestBuilder.postRentalAdEditCoHostsFeedbackBody(feedback: String) {
		setBody(mapOf("feedback" to feedback))
	}

	/**
	 * The same body as postRentalAdEditCoHostsAddBody. Only the path of the calling function tells
	 * add and manage apart.
	 */
	private fun HttpRequestBuilder.postRentalAdEditCoHostsManageBody(updateRentalAdEditCoHost: UpdateRentalAdEditCoHost) {
		setBody(updateRentalAdEditCoHost)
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
		// Used by postRentalAdKeylessAction, the one call in this object whose error side carries
		// RentalAdKeylessActionError instead of Unit.
		setBody(RentalAdKeylessActionRequest(action))
	}

	/**
	 * The same conditions type as the list search overload of postRentalAdsSearch. Here it is
	 * aimed at probe_filters rather than search.
	 */
	private fun HttpRequestBuilder.postRentalAdsProbeFilterBody(search: RentalSearchConditionsForListSearch) {
		setBody(search)
	}


    // Request bodies of the rental ad calls.
    private fun postRentalAdsSearchLambda1(body: RentalSearchConditionsForMapSearch?, builder: HttpRequestBuilder): Unit {
        // These helpers take the builder as a plain parameter rather than as a receiver, so a
        // builder lambda can call them with this, as uploadRentalAdDamagePicture does. A null body
        // is passed to setBody unchanged.
        builder.setBody(body)
    }

    private fun postRentalAdsSearchQueryInfoLambda0(body: RentalAdsSearchQueryInfoRequest?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    /**
     * Arrow's Effect is a type alias for suspend Raise<E>.() -> A, so this spelled-out return type
     * equals Effect<BackendClientError<Unit>, Unit> as used elsewhere. The request has no body and
     * the id rides in the query. removeFavoriteRentalAd instead puts the id in the path.
     */
    suspend fun BackendClient.addFavoriteRentalAd(rentalAdId: Long): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(urlV2("favorite_rental_ads") { addFavoriteRentalAdBody(rentalAdId) })

    /**
     * Posts with no body and decodes the reply as RentalAdDamageCreated. The path itself names the
     * action, as it does for the damage delete and picture delete calls below.
     */
    suspend fun BackendClient.createRentalAdDamage(rentalAdId: Long): suspend Raise<BackendClientError<Unit>>.() -> RentalAdDamageCreated =
        post(url("rental_ads/${rentalAdId}/damages/create"))

    /**
     * Deletion here is a POST to a path ending in delete, not an HTTP DELETE.
     * removeFavoriteRentalAd is the only call in this object that uses delete.
     */
    suspend fun BackendClient.deleteRentalAdDamage(rentalAdId: Long, damageId: Long): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental_ads/${rentalAdId}/damages/${damageId}/delete"))

    /**
     * All three ids sit in the path. For example, ad 5, damage 9 and picture 3 give
     * rental_ads/5/damages/9/picture/3/delete. This path uses the singular picture, while the
     * upload path uses pictures.
     */
    suspend fun BackendClient.deleteRentalAdDamagePicture(rentalAdId: Long, damageId: Long, pictureId: Long): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental_ads/${rentalAdId}/damages/${damageId}/picture/${pictureId}/delete"))

    private fun updateKeyExchangeScheduleLambda0(body: UpdateKeyExchangeSchedule?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    private fun updateRentalAdDamageLambda0(body: RentalAdDamageUpdate?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    private fun updateRentalAdEditPictureOrderLambda0(body: UpdateRentalAdEditPictureOrder?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    /**
     * setBodyLocalFile is a member extension of HttpRequestExtensions, hence the with block. It
     * receives the Path, and any reading or encoding of the file happens inside that extension.
     */
    private fun uploadRentalAdDamagePictureLambda0(file: Path, builder: HttpRequestBuilder): Unit {
        with(HttpRequestExtensions) { builder.setBodyLocalFile(file) }
    }

    /**
     * Takes no parameters. The path sits under users/, like getUserSearchRental and
     * getUserRentalAds, rather than under rental_ads/.
     */
    suspend fun BackendClient.getFavoriteRentalAds(): suspend Raise<BackendClientError<Unit>>.() -> FavoriteRentalAds =
        get(url("users/favorite_rental_ads"))


    /**
     * No ad id is involved: the schedule is read from a fixed path, and updateKeyExchangeSchedule
     * posts to that same path.
     */
    suspend fun BackendClient.getKeyExchangeSchedule(): Effect<BackendClientError<Unit>, KeyExchangeSchedule> =
        get(url("rental_ads/key_exchange_schedule"))

    /**
     * from and to default to null, so getRentalAdCalendar(5) sends neither bound. The lambda given
     * to url runs on the URL builder and adds whichever bounds are set.
     */
    suspend fun BackendClient.getRentalAdCalendar(
        rentalAdId: Long,
        from: BackendDateTime? = null,
        to: BackendDateTime? = null
    ): Effect<BackendClientError<Unit>, RentalAdCalendar> =
        get(
            url("rental_ads/$rentalAdId/calendar") {
                // Limits the calendar to the requested period
                getRentalAdCalendarBody(from, to)
            }
        )

    /**
     * A GET on the same path that postRentalAdCalendarOccupancy posts to. The two differ only in
     * HTTP method, body and reply type.
     */
    suspend fun BackendClient.getRentalAdCalendarOccupanciesCreate(
        rentalAdId: Long
    ): Effect<BackendClientError<Unit>, RentalAdCalendarOccupanciesCreate> =
        get(url("rental_ads/$rentalAdId/calendar/occupancies/create"))

    /**
     * The path carries no ad id, so the reply does not depend on a particular ad.
     */
    suspend fun BackendClient.getRentalAdCoHostsRolesDetails(): Effect<BackendClientError<Unit>, RentalAdCoHostsRolesDetails> =
        get(url("rental_ads/co_hosts/roles_details"))

    suspend fun BackendClient.getRentalAdDamageDetail(rentalAdId: Long, damageId: Long): Effect<BackendClientError<Unit>, RentalAdDamageDetail> =
        get(url("rental_ads/$rentalAdId/damages/$damageId"))

    suspend fun BackendClient.getRentalAdDamages(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdDamages> =
        get(url("rental_ads/$rentalAdId/damages"))

    suspend fun BackendClient.getRentalAdEditCoHosts(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditCoHosts> =
        get(url("rental_ads/$rentalAdId/edit/co_hosts"))

    /**
     * The return type is inferred from get's type argument. postRentalAdEditExtraEquipment and
     * updateRentalAdEditExtraEquipment both post to this same path, each with a different body
     * type.
     */
    suspend fun BackendClient.getRentalAdEditExtraEquipment(rentalAdId: Long) =
        get<RentalAdEditExtraEquipment>(url("rental_ads/$rentalAdId/edit/extra_equipment"))

    suspend fun BackendClient.getRentalAdEditPictures(rentalAdId: Long) =
        get<RentalAdEditPictures>(url("rental_ads/$rentalAdId/edit/pictures"))

    suspend fun BackendClient.getRentalAdHowItWorks(rentalAdId: Long) =
        get<RentalAdHowItWorks>(url("rental_ads/$rentalAdId/how_it_works"))

    suspend fun BackendClient.getRentalAdKeylessBluetooth(rentalAdId: Long) =
        get<RentalAdKeylessBluetooth>(url("rental_ads/$rentalAdId/keyless/bluetooth"))

    // 403 is accepted as an expected error response
    suspend fun BackendClient.getRentalAdKeylessStatus(rentalAdId: Long) =
        get<RentalAdKeylessStatus, RentalAdKeylessStatusError>(
            url("rental_ads/$rentalAdId/keyless/status"),
            listOf(403),
        )

    // the URL builder is filled from the given coordinates
    suspend fun BackendClient.getRentalAdsFilter(coordinates: Coordinates?) =
        get<RentalAdsFilter>(url("rental_ads/filter") { getRentalAdsFilterBody(coordinates) })

    suspend fun BackendClient.getRentalAdsListYourCar() =
        get<RentalAdsListYourCar>(url("rental_ads/list_your_car"))


    suspend fun BackendClient.getUserSearchRental(): Effect<BackendClientError<Unit>, UserSearchRental> =
        get<UserSearchRental>(url("users/search/rental"))

    /**
     * A POST whose inputs travel only as query parameters, with no body set. For example, (7,
     * null) gives co_host_relationship_id=7 and no rental_ad_id, and (null, null) gives neither.
     */
    suspend fun BackendClient.postRentalAdActivityLog(
        coHostRelationshipId: Long?,
        rentalAdId: Long?,
    ): Effect<BackendClientError<Unit>, RentalAdActivityLog> =
        post<RentalAdActivityLog>(url("rental_ads/activity_log") {
            coHostRelationshipId?.let { id -> parameters.append("co_host_relationship_id", id.toString()) }
            rentalAdId?.let { id -> parameters.append("rental_ad_id", id.toString()) }
        })

    /**
     * Sets the JSON content type on the request before the body. The same is done by the other two
     * occupancy posts and by postRentalAdEditCoHostsAdd. The remaining posts in this object set no
     * content type of their own.
     */
    suspend fun BackendClient.postRentalAdCalendarOccupanciesClearDates(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates,
    ): Effect<BackendClientError<Unit>, Unit> = post<Unit>(url("rental_ads/$rentalAdId/calendar/occupancies/clear_dates")) {
        contentType(ContentType.Application.Json)
        setBody(rentalAdCalendarOccupanciesClearDates)
    }

    suspend fun BackendClient.postRentalAdCalendarOccupanciesStopRecurrences(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences,
    ): Effect<BackendClientError<Unit>, Unit> = post<Unit>(url("rental_ads/$rentalAdId/calendar/occupancies/stop_recurrences")) {
        contentType(ContentType.Application.Json)
        setBody(rentalAdCalendarOccupanciesStopRecurrences)
    }

    /**
     * Posts to occupancies/create, the path getRentalAdCalendarOccupanciesCreate reads. The reply
     * is decoded as Unit.
     */
    suspend fun BackendClient.postRentalAdCalendarOccupancy(
        rentalAdId: Long,
        rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate,
    ): Effect<BackendClientError<Unit>, Unit> = post<Unit>(url("rental_ads/$rentalAdId/calendar/occupancies/create")) {
        contentType(ContentType.Application.Json)
        setBody(rentalAdCalendarOccupancyCreate)
    }

    /**
     * Decodes the created RentalAdEditCoHost. By contrast, add_to_car returns Unit and names an
     * existing relationship by id in the body.
     */
    suspend fun BackendClient.postRentalAdEditCoHostsAdd(
        rentalAdId: Long,
        updateRentalAdEditCoHost: UpdateRentalAdEditCoHost,
    ): Effect<BackendClientError<Unit>, RentalAdEditCoHost> = post<RentalAdEditCoHost>(url("rental_ads/$rentalAdId/edit/co_hosts/add")) {
        contentType(ContentType.Application.Json)
        setBody(updateRentalAdEditCoHost)
    }


    /**
     * Adds a co-host relationship to the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param coHostRelationshipId The id of the co-host relationship.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsAddToCar(
        rentalAdId: Long,
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/add_to_car")) {
            // The relationship id goes in the body, as the one-key map from the helper, while the
            // ad id stays in the path.
            postRentalAdEditCoHostsAddToCarBody(coHostRelationshipId)
        }

    /**
     * Deletes the given co-host relationship.
     *
     * @param coHostRelationshipId The id of the co-host relationship.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsDelete(
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("/rental_ads/co_hosts/$coHostRelationshipId/delete"))

    /**
     * Sends feedback about co-hosting for the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param feedback The text of the feedback.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsFeedback(
        rentalAdId: Long,
        feedback: String,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/feedback")) {
            // The ad id is in the path, and the feedback text alone forms the body.
            postRentalAdEditCoHostsFeedbackBody(feedback)
        }

    /**
     * Manages a co-host of the given rental ad, with the action given by the server key values.
     *
     * @param rentalAdId The id of the rental ad.
     * @param coHostRelationshipId The id of the co-host relationship.
     * @param updateRentalAdEditCoHost The [UpdateRentalAdEditCoHost] values and submit flag.
     * @return An effect yielding the [RentalAdEditCoHost], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsManage(
        rentalAdId: Long,
        coHostRelationshipId: Long,
        updateRentalAdEditCoHost: UpdateRentalAdEditCoHost,
    ): Effect<BackendClientError<Unit>, RentalAdEditCoHost> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/manage/$coHostRelationshipId")) {
            // The server key values are the whole body, serialized with their structure intact.
            postRentalAdEditCoHostsManageBody(updateRentalAdEditCoHost)
        }

    /**
     * Removes a co-host relationship from the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param coHostRelationshipId The id of the co-host relationship.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsRemoveFromCar(
        rentalAdId: Long,
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/remove_from_car")) {
            // Mirrors add_to_car: the same one-key body, with only the last path segment
            // different.
            postRentalAdEditCoHostsRemoveFromCarBody(coHostRelationshipId)
        }

    /**
     * Sends feedback about delivery for the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param feedback The text of the feedback.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditDeliveryFeedback(
        rentalAdId: Long,
        feedback: String,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/delivery/feedback")) {
            // Shares the feedback key with the co-host feedback body. The two calls differ only in
            // path.
            postRentalAdEditDeliveryFeedbackBody(feedback)
        }

    /**
     * Decodes the reply as RentalAdEditDeliveryRadius rather than Unit. Its path is
     * edit/delivery_radius, beside edit/delivery, while the range price call sits under
     * edit/delivery.
     */
    suspend fun BackendClient.postRentalAdEditDeliveryRadius(
        rentalAdId: Long,
        updateRentalAdEditDeliveryRadius: UpdateRentalAdEditDeliveryRadius,
    ): Effect<BackendClientError<Unit>, RentalAdEditDeliveryRadius> =
        post(
            url("rental_ads/$rentalAdId/edit/delivery_radius"),
        ) { setBody(updateRentalAdEditDeliveryRadius) }

    /**
     * The path segment is delivery/range_price, nested under delivery. The reply is decoded as
     * RentalAdEditDeliveryRangePrice.
     */
    suspend fun BackendClient.postRentalAdEditDeliveryRangePrice(
        rentalAdId: Long,
        updateRentalAdEditDeliveryRangePrice: UpdateRentalAdEditDeliveryRangePrice,
    ): Effect<BackendClientError<Unit>, RentalAdEditDeliveryRangePrice> =
        post(
            url("rental_ads/$rentalAdId/edit/delivery/range_price"),
        ) { setBody(updateRentalAdEditDeliveryRangePrice) }

    /**
     * Posts to the same path as updateRentalAdEditExtraEquipment. This one sends
     * RentalAdEditExtraEquipmentRequest and the other sends UpdateRentalAdEditExtraEquipment. Both
     * decode Unit.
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
        ) { postRentalAdKeylessActionBody(rentalAdKeylessAction) }

    /**
     * Sends list search conditions to probe_filters and decodes RentalAdsProbeFilters. The
     * conditions object has the same type the list search overload accepts.
     */
    suspend fun BackendClient.postRentalAdsProbeFilter(
        rentalSearchConditionsForListSearch: RentalSearchConditionsForListSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsProbeFilters> =
        post(
            url("rental_ads/probe_filters"),
        ) { setBody(rentalSearchConditionsForListSearch) }

    /**
     * Map search overload. It uses the same path as the list search overload at the top, and the
     * caller's argument type decides which one runs.
     */
    suspend fun BackendClient.postRentalAdsSearch(
        rentalSearchConditionsForMapSearch: RentalSearchConditionsForMapSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsSearch> =
        post(
            url("rental_ads/search"),
        ) { setBody(rentalSearchConditionsForMapSearch) }


    /**
     * The return type is inferred from post<RentalAdsSearchQueryInfoResponse>. No content type is
     * set here.
     */
    suspend fun BackendClient.postRentalAdsSearchQueryInfo(
        rentalAdsSearchQueryInfoRequest: RentalAdsSearchQueryInfoRequest
    ) = post<RentalAdsSearchQueryInfoResponse>(url("rental_ads/search/query_info")) {
        setBody(rentalAdsSearchQueryInfoRequest)
    }

    // Uses the v2 endpoint and the default delete body.
    suspend fun BackendClient.removeFavoriteRentalAd(
        rentalAdId: Long
    ) = delete<Unit>(urlV2("favorite_rental_ads/$rentalAdId"))

    /**
     * Posts the update model to the fixed path that getKeyExchangeSchedule reads. The reply is
     * decoded as Unit.
     */
    suspend fun BackendClient.updateKeyExchangeSchedule(
        schedule: UpdateKeyExchangeSchedule
    ) = post<Unit>(url("rental_ads/key_exchange_schedule")) {
        setBody(schedule)
    }

    /**
     * Both ids are in the path. For example, ad 5 and damage 9 give rental_ads/5/damages/9/update.
     */
    suspend fun BackendClient.updateRentalAdDamage(
        rentalAdId: Long,
        damageId: Long,
        rentalAdDamageUpdate: RentalAdDamageUpdate
    ) = post<Unit>(url("rental_ads/$rentalAdId/damages/$damageId/update")) {
        setBody(rentalAdDamageUpdate)
    }

    /**
     * The save path ends in set_picture_order, while getRentalAdEditPictures reads from
     * edit/pictures.
     */
    suspend fun BackendClient.updateRentalAdEditPictureOrder(
        rentalAdId: Long,
        order: UpdateRentalAdEditPictureOrder
    ) = post<Unit>(url("rental_ads/$rentalAdId/edit/set_picture_order")) {
        setBody(order)
    }

    /**
     * Sends the picture file itself as the request body, although the parameter is named
     * pictureFilePath; the request carries no path string or multipart form, and the body is
     * encoded in whatever way the client has set up for that type.
     */
    suspend fun BackendClient.uploadRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        pictureFilePath: Path
    ) = post<Unit>(url("rental_ads/$rentalAdId/damages/$damageId/pictures/upload")) {
        // this is the request builder of the post lambda. It is handed over explicitly because the
        // helper takes the builder as a parameter.
        uploadRentalAdDamagePictureLambda0(pictureFilePath, this)
    }

    // The calls below follow the paths of their neighbours: an edit screen reads
    // "rental_ads/{id}/edit/{section}" and saves by posting its update model to the same path.

    suspend fun BackendClient.getRentalAdEditInstantBooking(id: Long): Effect<BackendClientError<Unit>, RentalAdEditInstantBooking> =
        get(url("rental_ads/$id/edit/instant_booking"))

    /**
     * Reads and writes the same edit/instant_booking path. Its id parameter is named id, where the
     * other edit calls use rentalAdId.
     */
    suspend fun BackendClient.updateRentalAdEditInstantBooking(
        id: Long,
        updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$id/edit/instant_booking")) { setBody(updateRentalAdEditInstantBooking) }

    // The profile screen and the car tab both load the overview path their screen args name.
    suspend fun BackendClient.getRentalAdEditProfile(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditProfile> =
        get(url("rental_ads/$rentalAdId/edit/overview"))

    /**
     * Read only: no call in this object posts to edit/recommendations.
     */
    suspend fun BackendClient.getRentalAdEditRecommendations(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditRecommendations> =
        get(url("rental_ads/$rentalAdId/edit/recommendations"))

    suspend fun BackendClient.getRentalAdEditParking(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditParking> =
        get(url("rental_ads/$rentalAdId/edit/parking"))

    /**
     * Posts the update model to the path getRentalAdEditParking reads. This save call carries the
     * post prefix where its siblings use update.
     */
    suspend fun BackendClient.postRentalAdEditParking(
        rentalAdId: Long,
        updateRentalAdEditParking: UpdateRentalAdEditParking,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/parking")) { setBody(updateRentalAdEditParking) }

    /**
     * parking_delivery has only a read call in this object. Parking and delivery each have their
     * own read and save pair.
     */
    suspend fun BackendClient.getRentalAdEditParkingDelivery(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditParkingDelivery> =
        get(url("rental_ads/$rentalAdId/edit/parking_delivery"))

    suspend fun BackendClient.getRentalAdEditDelivery(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditDelivery> =
        get(url("rental_ads/$rentalAdId/edit/delivery"))

    /**
     * Saves to the edit/delivery path that getRentalAdEditDelivery reads. The radius, range price
     * and feedback calls each write to their own path.
     */
    suspend fun BackendClient.updateRentalAdEditDelivery(
        rentalAdId: Long,
        updateRentalAdEditDelivery: UpdateRentalAdEditDelivery,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/delivery")) { setBody(updateRentalAdEditDelivery) }

    suspend fun BackendClient.getRentalAdEditBookingSettings(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditBookingSettings> =
        get(url("rental_ads/$rentalAdId/edit/booking_settings"))

    suspend fun BackendClient.updateRentalAdEditBookingSettings(
        rentalAdId: Long,
        updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/booking_settings")) { setBody(updateRentalAdEditBookingSettings) }

    suspend fun BackendClient.updateRentalAdEditExtraEquipment(
        rentalAdId: Long,
        updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/extra_equipment")) { setBody(updateRentalAdEditExtraEquipment) }

    suspend fun BackendClient.getRentalAdEditPricing(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditPricing> =
        get(url("rental_ads/$rentalAdId/edit/pricing"))

    suspend fun BackendClient.updateRentalAdEditPricing(
        rentalAdId: Long,
        updateRentalAdEditPricing: UpdateRentalAdEditPricing,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/pricing")) { setBody(updateRentalAdEditPricing) }

    /**
     * edit_dynamic sits under edit/pricing. Its read and save share one path, separate from the
     * main pricing pair.
     */
    suspend fun BackendClient.getRentalAdEditPricingEditDynamic(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditPricingEditDynamic> =
        get(url("rental_ads/$rentalAdId/edit/pricing/edit_dynamic"))

    suspend fun BackendClient.updateRentalAdEditPricingEditDynamic(
        rentalAdId: Long,
        updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/pricing/edit_dynamic")) { setBody(updateRentalAdEditPricingEditDynamic) }

    // Deleting sends the reason code and the optional comment the owner chose.
    suspend fun BackendClient.deleteRentalAd(
        rentalAdId: Long,
        reason: String,
        comment: String?,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/delete")) { setBody(mapOf("reason" to reason, "comment" to comment)) }

    // An ad whose listing was never finished is removed without a reason.
    suspend fun BackendClient.deleteIncompleteRentalAd(rentalAdId: Long): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/incomplete/delete"))

    // The screens read the activity log through the same query as postRentalAdActivityLog.
    suspend fun BackendClient.getRentalAdActivityLog(
        coHostRelationshipId: Long?,
        rentalAdId: Long?,
    ): Effect<BackendClientError<Unit>, RentalAdActivityLog> =
        postRentalAdActivityLog(coHostRelationshipId, rentalAdId)

    // Pickup and return are sent only when set, as in the availability query.
    suspend fun BackendClient.getRentalAdDetails(
        rentalAdId: Long,
        startDateTime: BackendDateTime?,
        endDateTime: BackendDateTime?,
    ): Effect<BackendClientError<Unit>, RentalAdDetails> =
        get(url("rental_ads/$rentalAdId") {
            // Both dates pass through toBackendString, like the calendar bounds. For example, a
            // start set with a null end adds only pickup.
            startDateTime?.let { parameters.append("pickup", with(DateAndTimeConversionExtensions) { it.toBackendString() }) }
            endDateTime?.let { parameters.append("return", with(DateAndTimeConversionExtensions) { it.toBackendString() }) }
        })

    suspend fun BackendClient.getRentalAdCancellationPolicy(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdCancellationPolicy> =
        get(url("rental_ads/$rentalAdId/cancellation_policy"))

    // Same messages call as postMessageToRideDriver, keyed by the rental ad; a rejected message
    // (400) comes back as PostMessageFailure.
    suspend fun BackendClient.postMessageToRentalAd(
        rentalAdId: Long,
        message: String,
    ): Effect<BackendClientError<PostMessageFailure>, Unit> =
        post(urlV2("messages"), listOf(400)) { setBody(mapOf("rental_ad_id" to rentalAdId, "text" to message)) }

    /**
     * Decodes the saved RentalAdCalendarDailyPrice, whereas the occupancy posts under the same
     * calendar path decode Unit.
     */
    suspend fun BackendClient.postRentalAdCalendarDailyPrice(
        rentalAdId: Long,
        updateRentalAdCalendarDailyPrice: UpdateRentalAdCalendarDailyPrice,
    ): Effect<BackendClientError<Unit>, RentalAdCalendarDailyPrice> =
        post(url("rental_ads/$rentalAdId/calendar/daily_price")) { setBody(updateRentalAdCalendarDailyPrice) }

    // Tells the backend a search is about to start; nothing comes back.
    suspend fun BackendClient.postRentalAdSearchIntent(): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/search_intent"))

    /**
     * Takes no parameters, uses a path under users/, and decodes UserRentalAds.
     */
    suspend fun BackendClient.getUserRentalAds(): Effect<BackendClientError<Unit>, UserRentalAds> =
        get(url("users/rental_ads"))
}
