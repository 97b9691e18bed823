/*
 * Wraps each ride-related backend call as an extension on BackendClient that returns a suspending
 * function with a Raise receiver rather than a value, so the caller runs it inside a Raise scope
 * where a BackendClientError stops the computation. Most methods follow one path: build a URL with
 * url or urlV2, pick a request builder for the HTTP verb (a fixed GET or DELETE builder, or a POST
 * or PATCH builder wrapping a body closure made from the arguments), then hand the URL, an ignore
 * list of status codes and the builder to the client's get, post, patch or delete. They chain the
 * result through tapLeft with a closure that captures the client. Two methods hand all request
 * building to a closure instead. The object keeps no mutable state, so the methods can be called
 * in any order.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientDeleteClosure
import dk.talromex.backend.BackendClientDeleteClosure2
import dk.talromex.backend.BackendClientGetClosure
import dk.talromex.backend.BackendClientGetClosure2
import dk.talromex.backend.BackendClientPatchClosure2
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.api.UserFutureRidesResponse
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.backend.model.domain.rides.DuplicableRides
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.core.effect.tapLeft

/**
 * The endpoints are member extensions of this object, so a call needs both a BackendClient
 * receiver and RideEndpoints in scope, for example inside with(RideEndpoints).
 */
object RideEndpoints {
    /**
     * Takes no id and decodes UserRides from users/rides through url; the overload below takes a
     * userId, goes through urlV2 and decodes a different response type.
     */
    fun BackendClient.getUserRides(): suspend Raise<BackendClientError<Unit>>.() -> UserRides {
        val requestUrl = url("users/rides")
        val errorsToIgnore = emptyList<Int>()
        // The GET builder wraps a fixed object and ignores the call's arguments, so the same
        // construction is repeated unchanged in every GET method of this object.
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        // The first type argument is the decoded success body; the second matches the E of
        // BackendClientError<E> in the return type, which is Unit for every endpoint here except
        // the two message posts.
        return get<UserRides, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetUserRidesInlinedGetDefaultClosure2(this))
    }

    /**
     * Same name as the method above but a different signature, so Kotlin resolves the overload by
     * whether a userId is passed.
     */
    fun BackendClient.getUserRides(userId: Long): suspend Raise<BackendClientError<Unit>>.() -> UserFutureRidesResponse {
        // Unlike the no-argument overload, this path is built with urlV2 and gets an extra closure
        // as its second argument.
        val requestUrl = urlV2("users/$userId", RideEndpointsGetUserRidesClosure)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<UserFutureRidesResponse, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetUserRidesInlinedGetDefaultClosure4(this))
    }

    /**
     * The only endpoint here sent with patch; the cancellation data travels in the body, while the
     * ride id is only in the path.
     */
    fun BackendClient.cancelRide(
        rideId: Long,
        cancelRideData: CancelRideData,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val requestUrl = urlV2("rides/$rideId/cancel")
        val body = RideEndpointsCancelRideClosure(cancelRideData)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPatchClosure2(body)
        return patch<Unit, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsCancelRideInlinedPatchDefaultClosure2(this))
    }

    /**
     * Creates an agent by posting the whole RideAgent to the collection path; updateRideAgent
     * posts to the same collection with the agent's id appended.
     */
    fun BackendClient.createRideAgent(
        rideAgent: RideAgent,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val requestUrl = urlV2("ride_agents")
        val body = RideEndpointsCreateRideAgentClosure(rideAgent)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<Unit, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsCreateRideAgentInlinedPostDefaultClosure2(this))
    }

    /**
     * This is a GET, so price and the nullable paymentOption are not sent as a body but handed to
     * url inside a closure as its second argument.
     */
    fun BackendClient.createRideEarnings(
        price: Float,
        paymentOption: RideCreateDetails.Pricing.PaymentOption?,
    ): suspend Raise<BackendClientError<Unit>>.() -> RideCreateEarningsResponse {
        val requestUrl = url(
            "rides/create/earnings",
            RideEndpointsCreateRideEarningsClosure(price, paymentOption),
        )
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<RideCreateEarningsResponse, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsCreateRideEarningsInlinedGetDefaultClosure2(this))
    }

    /**
     * Only the agent id is needed; the DELETE builder wraps a fixed object just as the GET builder
     * does.
     */
    fun BackendClient.deleteRideAgent(
        rideAgentId: Long,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val requestUrl = urlV2("ride_agents/$rideAgentId")
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientDeleteClosure2(BackendClientDeleteClosure)
        return delete<Unit, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsDeleteRideAgentInlinedDeleteDefaultClosure2(this))
    }

    /**
     * The when is an expression with no else branch, so the compiler only accepts it if these two
     * subtypes cover every BookingDetailType; adding a subtype forces a new branch here.
     */
    fun BackendClient.getBookingDetail(
        bookingDetailType: BookingDetailType,
    ): suspend Raise<BackendClientError<Unit>>.() -> BookingDetail =
        when (bookingDetailType) {
            is BookingDetailType.Booking -> {
                // A Booking value is looked up by its bookingId under the passenger details path.
                val requestUrl = url("bookings/${bookingDetailType.bookingId}/details/passenger")
                val errorsToIgnore = emptyList<Int>()
                val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
                get<BookingDetail, Unit>(requestUrl, errorsToIgnore, requestBuilder)
                    .tapLeft(RideEndpointsGetBookingDetailInlinedGetDefaultClosure4(this))
            }
            is BookingDetailType.Ride -> {
                // A Ride value is looked up by its rideId under the driver details path; both
                // branches decode the same BookingDetail type.
                val requestUrl = url("rides/${bookingDetailType.rideId}/details/driver")
                val errorsToIgnore = emptyList<Int>()
                val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
                get<BookingDetail, Unit>(requestUrl, errorsToIgnore, requestBuilder)
                    .tapLeft(RideEndpointsGetBookingDetailInlinedGetDefaultClosure2(this))
            }
        }

    /**
     * Builds no URL or builder itself; the returned closure receives the client and the page
     * number and does all the request work.
     */
    fun BackendClient.getDuplicableRides(
        page: Int,
    ): suspend Raise<BackendClientError<Unit>>.() -> DuplicableRides =
        RideEndpointsGetDuplicableRidesClosure(this, page)

    fun BackendClient.getRideAgents(): suspend Raise<BackendClientError<Unit>>.() -> List<RideAgent> {
        // The mine path carries no id, so which agents come back is decided by the backend for the
        // request, not by an argument here.
        val requestUrl = urlV2("ride_agents/mine", RideEndpointsGetRideAgentsClosure)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<List<RideAgent>, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideAgentsInlinedGetDefaultClosure2(this))
    }

    /**
     * Sent as a POST even though it only checks for collisions, so the RideConflictRequest can
     * travel as a body; the response decodes into RideConflicts.
     */
    fun BackendClient.getRideConflicts(
        rideConflictRequest: RideConflictRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> RideConflicts {
        val requestUrl = url("rides/check_collisions")
        val body = RideEndpointsGetRideConflictsClosure(rideConflictRequest)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<RideConflicts, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideConflictsInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.getRideCreateDetails(
        rideCreateDetailsRequest: RideCreateDetailsRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> RideCreateDetails {
        // Posts the request as a body to the creation details path; getRideLegs takes the same
        // RideCreateDetailsRequest type but builds its request in its own closure.
        val requestUrl = url("rides/create/details")
        val body = RideEndpointsGetRideCreateDetailsClosure(rideCreateDetailsRequest)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<RideCreateDetails, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideCreateDetailsInlinedPostDefaultClosure2(this))
    }

    /**
     * Takes no arguments, so every call requests the same route path.
     */
    fun BackendClient.getRideCreateRoute(): suspend Raise<BackendClientError<Unit>>.() -> RideCreateRoute {
        val requestUrl = url("rides/create/route")
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<RideCreateRoute, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideCreateRouteInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getRideDetails(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
    ): suspend Raise<BackendClientError<Unit>>.() -> RideDetails {
        // Both matched points may be null; they are passed together to the URL closure, and the
        // ride id goes only into the path.
        val requestUrl = url(
            "rides/$rideId/details",
            RideEndpointsGetRideDetailsClosure(matchedPickup, matchedDropoff),
        )
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<RideDetails, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideDetailsInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getRideDuplicateDetails(
        rideId: Long,
    ): suspend Raise<BackendClientError<Unit>>.() -> RideDuplicateDetails {
        // Reads the data needed to duplicate one ride, keyed only by its id in the path.
        val requestUrl = url("rides/$rideId/duplicate")
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<RideDuplicateDetails, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideDuplicateDetailsInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getRideEditDetails(
        rideId: Long,
    ): suspend Raise<BackendClientError<Unit>>.() -> RideEditDetails {
        // The same rides/{id}/edit path is read here with GET and written by postRidesEdit with
        // POST.
        val requestUrl = url("rides/$rideId/edit")
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<RideEditDetails, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRideEditDetailsInlinedGetDefaultClosure2(this))
    }

    /**
     * Like getDuplicableRides, this only returns a closure holding the client and the request,
     * which decodes into a list of Leg.
     */
    fun BackendClient.getRideLegs(
        rideLegsRequest: RideCreateDetailsRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> List<Leg> =
        RideEndpointsGetRideLegsClosure(this, rideLegsRequest)

    fun BackendClient.getRidePriceSuggestion(
        priceSuggestionRequest: PriceSuggestionRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> RidePriceSuggestion {
        // Sent as a POST so the suggestion request can travel as a body; the answer decodes into
        // RidePriceSuggestion.
        val requestUrl = url("rides/price_suggestions")
        val body = RideEndpointsGetRidePriceSuggestionClosure(priceSuggestionRequest)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<RidePriceSuggestion, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRidePriceSuggestionInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.getRidesFilter(): suspend Raise<BackendClientError<Unit>>.() -> RidesFilter {
        // Takes no arguments and decodes the filter options as a RidesFilter.
        val requestUrl = url("rides/filter")
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<RidesFilter, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRidesFilterInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getRidesSearch(
        rideSearchQuery: RideSearchQuery,
        searchRidesFilter: SearchRidesFilter,
        limit: Int,
        offset: Int,
    ): suspend Raise<BackendClientError<Unit>>.() -> List<RideSearchResultHit> {
        // Now is read once per call to build the request; because the comparison below is strict,
        // a minimum equal to now is dropped, as is any earlier one.
        val now = BackendDateTime.now()
        // Only send a minimum departure time that lies in the future
        val minDepartureDateTime = rideSearchQuery.minDepartureDateTime
            ?.takeIf { date -> date > now }
            ?.let { date -> with(DateAndTimeConversionExtensions) { date.toBackendString() } }
        // The URL closure gets the filter, the formatted time or null, the whole query and the
        // paging values limit and offset; this method checks neither limit nor offset.
        val requestUrl = url(
            "rides/search",
            RideEndpointsGetRidesSearchClosure(searchRidesFilter, minDepartureDateTime, rideSearchQuery, limit, offset),
        )
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<List<RideSearchResultHit>, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetRidesSearchInlinedGetDefaultClosure2(this))
    }

    fun BackendClient.getUserRidesAll(
        filter: String,
    ): suspend Raise<BackendClientError<Unit>>.() -> UserRidesAll {
        // The filter string is handed to the URL closure as given, with no checking here.
        val requestUrl = url("users/rides/all", RideEndpointsGetUserRidesAllClosure(filter))
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientGetClosure2(BackendClientGetClosure)
        return get<UserRidesAll, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsGetUserRidesAllInlinedGetDefaultClosure2(this))
    }

    /**
     * Uses PostMessageFailure as the error payload, so a caller can tell message failures apart
     * from the plain Unit errors of the other endpoints.
     */
    fun BackendClient.postMessageToAllPassengers(
        id: Long,
        text: String,
    ): suspend Raise<BackendClientError<PostMessageFailure>>.() -> Unit {
        // The ride id goes only into the path; the body closure holds just the text.
        val requestUrl = urlV2("messages/ride/$id")
        val body = RideEndpointsPostMessageToAllPassengersClosure(text)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<Unit, PostMessageFailure>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsPostMessageToAllPassengersInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.postMessageToRideDriver(
        rideId: Long,
        text: String,
    ): suspend Raise<BackendClientError<PostMessageFailure>>.() -> Unit {
        val requestUrl = urlV2("messages")
        // The only call in this object with a non-empty ignore list: status 400 is passed to post,
        // unlike every other endpoint here, which passes an empty list.
        val errorsToIgnore = listOf(400)
        // Here the ride id goes into the body with the text, since the messages path carries no
        // id.
        val body = RideEndpointsPostMessageToRideDriverClosure(rideId, text)
        val requestBuilder = BackendClientPostClosure2(body)
        return post<Unit, PostMessageFailure>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsPostMessageToRideDriverInlinedPostClosure2(this))
    }

    fun BackendClient.postRidesCreateComplete(
        ridesCreateCompleteRequest: RidesCreateCompleteRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> RidesCreateComplete {
        // Posts the full create request as a body and decodes the RidesCreateComplete reply.
        val requestUrl = url("rides/create/complete")
        val body = RideEndpointsPostRidesCreateCompleteClosure(ridesCreateCompleteRequest)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<RidesCreateComplete, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsPostRidesCreateCompleteInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.postRidesEdit(
        rideId: Long,
        rideEditRequest: RideEditRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        // Writes an edit with POST to the same path that getRideEditDetails reads; success carries
        // no body, hence Unit.
        val requestUrl = url("rides/$rideId/edit")
        val body = RideEndpointsPostRidesEditClosure(rideEditRequest)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<Unit, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsPostRidesEditInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.postRidesEditLimited(
        rideId: Long,
        rideEditLimitedRequest: RideEditLimitedRequest,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        // A separate edit/limited path that takes its own RideEditLimitedRequest type rather than
        // RideEditRequest.
        val requestUrl = url("rides/$rideId/edit/limited")
        val body = RideEndpointsPostRidesEditLimitedClosure(rideEditLimitedRequest)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<Unit, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsPostRidesEditLimitedInlinedPostDefaultClosure2(this))
    }

    fun BackendClient.updateRideAgent(
        rideAgent: RideAgent,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        // The id for the path comes from the agent itself, and the same agent is then wrapped as
        // the body; the update is sent with POST, not patch.
        val requestUrl = urlV2("ride_agents/${rideAgent.id}")
        val body = RideEndpointsUpdateRideAgentClosure(rideAgent)
        val errorsToIgnore = emptyList<Int>()
        val requestBuilder = BackendClientPostClosure2(body)
        return post<Unit, Unit>(requestUrl, errorsToIgnore, requestBuilder)
            .tapLeft(RideEndpointsUpdateRideAgentInlinedPostDefaultClosure2(this))
    }

    private const val RIDE_REQUESTS_LIMIT = 4
}
