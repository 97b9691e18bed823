/*
 * Holds the editable state of one ride offer while it moves between the create, edit and duplicate
 * screens, and turns it into backend requests and per-screen views. A draft begins with neutral
 * defaults from newEmptyRideDraft, and each factory then overwrites only the fields its source
 * provides. In the create flow, fromRideCreateRoute is followed by updateFromRideCreateDetails,
 * and screens then change the public vars directly. The build methods copy the current fields into
 * request objects, and the toRideDraftUIContents methods copy a different subset of fields for
 * each screen. pricePerSeat is the one field with no default, so some source must set it before
 * any build method runs.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidePreferences
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest

/**
 * This class exists as an intermediate representation of ride details entered in different UIs, used for modelling
 * screen contents.
 */
class RideDraft private constructor(
    maxWaypointsCount: Int,
    useWaypointsAsPickup: Boolean,
    legs: List<Leg>?,
    seatsCount: Int,
    seatsMax: Int,
    bookedSeats: Int,
    luggage: Luggage,
    instantBooking: Boolean,
    flexBooking: Boolean,
    detourPreference: DetourPreference,
    viaFerry: Boolean,
    viaHighway: Boolean,
    preferences: RidePreferences,
    comfort: Boolean,
    notes: String,
    geocodedWaypoints: List<GeocodedWaypoint>,
    routePolyline: String,
    distance: Int,
    duration: Int,
    dateTimes: List<BackendDateTime>,
    acceptPfa: Boolean,
    paymentOption: RideCreateDetails.Pricing.PaymentOption?
) {
    /**
     * Neither newEmptyRideDraft nor fromRideCreateRoute sets this. Only fromRideEditDetails,
     * fromRideDuplicateDetails and updateFromRideCreateDetails assign it, and reading it earlier
     * throws UninitializedPropertyAccessException. buildRidesCreateCompleteRequest and
     * buildRideEditRequest both read it.
     */
    lateinit var pricePerSeat: Money
    /**
     * Defaults to Int.MAX_VALUE, so waypoints are effectively uncapped until a route or edit
     * source supplies a limit.
     */
    var maxWaypointsCount: Int = maxWaypointsCount
    var useWaypointsAsPickup: Boolean = useWaypointsAsPickup
    /**
     * Stays null until an edit, duplicate or create-details source sets it. The request builders
     * then send null legPrices instead of an empty list.
     */
    var legs: List<Leg>? = legs
    var seatsCount: Int = seatsCount
    /**
     * Upper bound for seatsCount. The factories and updateFromRideCreateDetails clamp seatsCount
     * into 1..seatsMax right after setting this field.
     */
    var seatsMax: Int = seatsMax
    var bookedSeats: Int = bookedSeats
    var luggage: Luggage = luggage
    var instantBooking: Boolean = instantBooking
    var flexBooking: Boolean = flexBooking
    var detourPreference: DetourPreference = detourPreference
    var viaFerry: Boolean = viaFerry
    var viaHighway: Boolean = viaHighway
    var preferences: RidePreferences = preferences
    var comfort: Boolean = comfort
    var notes: String = notes
    var geocodedWaypoints: List<GeocodedWaypoint> = geocodedWaypoints
    var routePolyline: String = routePolyline
    var distance: Int = distance
    var duration: Int = duration
    /**
     * Edits keep exactly one entry here, wrapped from the single departure. The create request
     * sends the whole list, while buildRideEditRequest reads only the first entry.
     */
    var dateTimes: List<BackendDateTime> = dateTimes
    var acceptPfa: Boolean = acceptPfa
    /**
     * When this is null, the create request sends a null paymentOption.
     */
    var paymentOption: RideCreateDetails.Pricing.PaymentOption? = paymentOption

    companion object {
        /**
         * Base for every other factory. Booleans start false, one seat, an eight-seat maximum,
         * small luggage, no detour, and empty route and text fields.
         */
        fun newEmptyRideDraft(): RideDraft {
            return RideDraft(
                maxWaypointsCount = Int.MAX_VALUE,
                useWaypointsAsPickup = true,
                legs = null,
                seatsCount = 1,
                seatsMax = 8,
                bookedSeats = 0,
                luggage = Luggage.SMALL,
                instantBooking = false,
                flexBooking = false,
                detourPreference = NoDetour,
                viaFerry = false,
                viaHighway = false,
                preferences = RidePreferences(kids = false, smoking = false, animals = false, music = false),
                comfort = false,
                notes = "",
                geocodedWaypoints = emptyList(),
                routePolyline = "",
                distance = 0,
                duration = 0,
                dateTimes = emptyList(),
                acceptPfa = false,
                paymentOption = null
            )
        }

        /**
         * Copies only the route limits and the default booking and route preferences. Seats, legs,
         * price and dates keep their empty-draft values. updateFromRideCreateDetails supplies
         * pricePerSeat, and it must run before buildRidesCreateCompleteRequest.
         */
        fun fromRideCreateRoute(
            rideCreateRoute: RideCreateRoute
        ): RideDraft {
            return newEmptyRideDraft().apply {
                maxWaypointsCount = rideCreateRoute.maxWaypointsCount
                useWaypointsAsPickup = rideCreateRoute.useWaypointsAsPickup

                // from rideCreateRoute.defaultPreferences
                flexBooking = rideCreateRoute.defaultPreferences.allowFlexibleBookings
                viaHighway = rideCreateRoute.defaultPreferences.viaHighway
                detourPreference = rideCreateRoute.defaultPreferences.detourPreference
            }
        }

        fun fromRideEditDetails(
            rideEditDetails: RideEditDetails
        ): RideDraft {
            return newEmptyRideDraft().apply {
                // Raises the maximum to the booked count so existing bookings always fit. For
                // example, maximumSeats 4 with bookedSeats 6 gives seatsMax 6. This line must come
                // before the next one, because the clamp reads the new seatsMax.
                seatsMax = rideEditDetails.maximumSeats.coerceAtLeast(rideEditDetails.bookedSeats)
                // Clamps the offered seats into range. With seatsMax 6, a value of 0 becomes 1 and
                // 9 becomes 6. coerceIn throws IllegalArgumentException when the range is empty,
                // so seatsMax must be at least 1.
                seatsCount = rideEditDetails.seatsCount.coerceIn(1..seatsMax)
                maxWaypointsCount = rideEditDetails.maxWaypointsCount
                useWaypointsAsPickup = rideEditDetails.useWaypointsAsPickup
                legs = rideEditDetails.legs
                bookedSeats = rideEditDetails.bookedSeats

                luggage = rideEditDetails.luggage
                instantBooking = rideEditDetails.instantBooking
                flexBooking = rideEditDetails.allowFlexibleBookings
                detourPreference = rideEditDetails.detourPreference
                viaFerry = rideEditDetails.viaFerry
                viaHighway = rideEditDetails.viaHighway
                preferences = rideEditDetails.preferences
                comfort = rideEditDetails.comfort
                notes = rideEditDetails.notes

                geocodedWaypoints = rideEditDetails.geocodedWaypoints
                routePolyline = rideEditDetails.routePolyline
                distance = rideEditDetails.distance
                duration = rideEditDetails.duration

                // The edit source carries one departure, so it becomes a single-element list. This
                // keeps dateTimes.first() in buildRideEditRequest from failing.
                dateTimes = listOf(rideEditDetails.departureDateTime)
                pricePerSeat = rideEditDetails.pricing.price
            }
        }

        /**
         * Copies the ride content but not its schedule. dateTimes stays empty, bookedSeats stays 0
         * and maxWaypointsCount stays uncapped. Unlike the edit path, seatsMax is not raised to a
         * booked count here.
         */
        fun fromRideDuplicateDetails(
            rideDuplicateDetails: RideDuplicateDetails
        ): RideDraft {
            return newEmptyRideDraft().apply {
                seatsMax = rideDuplicateDetails.maximumSeats
                // Same clamp as the edit path. For example, seatsCount 5 with maximumSeats 4 gives
                // 4, and a seatsMax below 1 makes coerceIn throw.
                seatsCount = rideDuplicateDetails.seatsCount.coerceIn(1..seatsMax)
                useWaypointsAsPickup = rideDuplicateDetails.useWaypointsAsPickup
                legs = rideDuplicateDetails.legs

                luggage = rideDuplicateDetails.luggage
                instantBooking = rideDuplicateDetails.instantBooking
                flexBooking = rideDuplicateDetails.allowFlexibleBookings
                detourPreference = rideDuplicateDetails.detourPreference
                viaFerry = rideDuplicateDetails.viaFerry
                viaHighway = rideDuplicateDetails.viaHighway
                preferences = rideDuplicateDetails.preferences
                comfort = rideDuplicateDetails.comfort
                notes = rideDuplicateDetails.notes

                geocodedWaypoints = rideDuplicateDetails.geocodedWaypoints
                routePolyline = rideDuplicateDetails.routePolyline
                distance = rideDuplicateDetails.distance
                duration = rideDuplicateDetails.duration

                pricePerSeat = rideDuplicateDetails.pricing.price
            }
        }
    }

    /**
     * Mutates an existing draft in place rather than building a new one. It overwrites legs, the
     * default luggage, booking, comfort and preference values, the seat limits and the suggested
     * price. It leaves the route, waypoints, dates, detour and flexible-booking choices untouched.
     */
    fun updateFromRideCreateDetails(rideCreateDetails: RideCreateDetails) {
        legs = rideCreateDetails.legs

        // from rideCreateDetails.defaults
        luggage = rideCreateDetails.defaults.luggage
        instantBooking = rideCreateDetails.defaults.instantBooking
        comfort = rideCreateDetails.defaults.comfort
        preferences = rideCreateDetails.defaults.preferences

        // Offer 3 seats by default, within the allowed maximum
        seatsMax = rideCreateDetails.maximumSeats
        // With seatsMax 2 this yields 2, and with seatsMax 8 it yields 3. It discards any seat
        // count chosen before this call.
        seatsCount = 3.coerceIn(1..seatsMax)

        // from rideCreateDetails.pricing
        pricePerSeat = rideCreateDetails.pricing.suggestion
    }

    /**
     * Sends only the seat count and notes. Every other field of the draft is ignored by this
     * request.
     */
    fun buildRideEditLimitedRequest(): RideEditLimitedRequest {
        return RideEditLimitedRequest(
            seatsCount = seatsCount,
            notes = notes
        )
    }

    /**
     * Reads pricePerSeat, so that field must already be set. The payment option becomes its key's
     * queryString, and it is null when either the option or its key is null. Leg prices are taken
     * from legs in order, and they are null when legs is null.
     */
    fun buildRidesCreateCompleteRequest(): RidesCreateCompleteRequest {
        return RidesCreateCompleteRequest(
            seatsCount = seatsCount,
            comfort = comfort,
            instantBooking = instantBooking,
            flexBooking = flexBooking,
            luggage = luggage,
            paymentOption = paymentOption?.key?.queryString,
            preferences = preferences,
            departureDateTimes = dateTimes,
            detourPreference = detourPreference,
            notes = notes,
            price = pricePerSeat,
            route = RidesCreateCompleteRequest.Route(
                viaFerry = viaFerry,
                viaHighway = viaHighway,
                duration = duration,
                distance = distance,
                routePolyline = routePolyline,
                useWaypointsAsPickup = useWaypointsAsPickup,
                geocodedWaypoints = geocodedWaypoints,
                legPrices = legs?.map { it.price }
            ),
            acceptPfa = acceptPfa
        )
    }

    /**
     * Calls dateTimes.first(), which throws NoSuchElementException on an empty list. A draft from
     * fromRideDuplicateDetails or fromRideCreateRoute needs dates added before this call. Like the
     * create request, it needs pricePerSeat already set.
     */
    fun buildRideEditRequest(): RideEditRequest {
        return RideEditRequest(
            duration = duration,
            distance = distance,
            routePolyline = routePolyline,
            geocodedWaypoints = geocodedWaypoints,
            departureDateTime = dateTimes.first(),
            seatsCount = seatsCount,
            instantBooking = instantBooking,
            comfort = comfort,
            allowFlexibleBookings = flexBooking,
            viaFerry = viaFerry,
            viaHighway = viaHighway,
            luggage = luggage,
            detourPreference = detourPreference,
            price = pricePerSeat,
            notes = notes,
            preferences = preferences,
            legPrices = legs?.map { it.price }
        )
    }

    /**
     * Projects the fields shown on the duplicate-ride screen: dates, waypoints, legs, luggage,
     * notes, the seat bounds and the pickup setting. It does not include price or booking flags.
     */
    fun toRideDraftUIContentsForDuplicateRideDetails(): RideDraftUIContentsForDuplicateRideDetails {
        return RideDraftUIContentsForDuplicateRideDetails(
            dateTimes = dateTimes,
            geocodedWaypoints = geocodedWaypoints,
            legs = legs,
            luggage = luggage,
            notes = notes,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            useWaypointsAsPickup = useWaypointsAsPickup
        )
    }

    /**
     * Unlike the other projections, this one includes bookedSeats, alongside seatsMax and
     * seatsCount.
     */
    fun toRideDraftUIContentsForEditRide(): RideDraftUIContentsForEditRide {
        return RideDraftUIContentsForEditRide(
            bookedSeats = bookedSeats,
            comfort = comfort,
            dateTimes = dateTimes,
            detourPreference = detourPreference,
            flexBooking = flexBooking,
            geocodedWaypoints = geocodedWaypoints,
            instantBooking = instantBooking,
            legs = legs,
            luggage = luggage,
            notes = notes,
            preferences = preferences,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            useWaypointsAsPickup = useWaypointsAsPickup
        )
    }

    /**
     * Carries only route and schedule data, including maxWaypointsCount. It does not include seats
     * or pricing.
     */
    fun toRideDraftUIContentsForEditRoute(): RideDraftUIContentsForEditRoute {
        return RideDraftUIContentsForEditRoute(
            dateTimes = dateTimes,
            distance = distance,
            duration = duration,
            geocodedWaypoints = geocodedWaypoints,
            maxWaypointsCount = maxWaypointsCount,
            routePolyline = routePolyline,
            useWaypointsAsPickup = useWaypointsAsPickup,
            viaFerry = viaFerry,
            viaHighway = viaHighway
        )
    }

    /**
     * Carries the route and schedule data plus the detour and flexible-booking choices, so both
     * can be set on the offer-ride screen.
     */
    fun toRideDraftUIContentsForOfferRide(): RideDraftUIContentsForOfferRide {
        return RideDraftUIContentsForOfferRide(
            dateTimes = dateTimes,
            detourPreference = detourPreference,
            distance = distance,
            duration = duration,
            flexBooking = flexBooking,
            geocodedWaypoints = geocodedWaypoints,
            maxWaypointsCount = maxWaypointsCount,
            routePolyline = routePolyline,
            useWaypointsAsPickup = useWaypointsAsPickup,
            viaFerry = viaFerry,
            viaHighway = viaHighway
        )
    }

    /**
     * Carries the booking options, legs, payment option and acceptPfa for the details step. It
     * does not include the route geometry or dates.
     */
    fun toRideDraftUIContentsForOfferRideDetails(): RideDraftUIContentsForOfferRideDetails {
        return RideDraftUIContentsForOfferRideDetails(
            acceptPfa = acceptPfa,
            comfort = comfort,
            instantBooking = instantBooking,
            legs = legs,
            luggage = luggage,
            notes = notes,
            paymentOption = paymentOption,
            preferences = preferences,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            useWaypointsAsPickup = useWaypointsAsPickup
        )
    }
}
