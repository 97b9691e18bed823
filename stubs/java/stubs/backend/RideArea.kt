/*
 * The ridesharing answers of the backend stand-in: the rides offered (by a driver through the
 * stand-in's addRide or the app's offer screens) and the bookings made on them. The search finds
 * the rides with free seats, a booking takes seats from its ride, and a booking is never paid here
 * (payment is a plain stand-in). An offered ride's price a seat is suggested from its route's
 * length (straight lines between its waypoints, at PRICE_PER_KM, in steps of PRICE_STEP). A
 * passenger's ride alerts (ride agents) are listed to that passenger. A driver edits a ride's
 * departure, seats and price (only its seats once it has bookings, never below the booked ones)
 * and duplicates a ride onto new departures; two rides of a driver can't depart at the same time.
 * A route through more than two places is priced by its legs (each suggested as the whole route is),
 * and the driver's leg prices are kept.
 * The search narrows by luggage room (rides with at least the room asked for). Coupons the server
 * holds take their amount off a booking's price; an unknown coupon is not found (404). A user's
 * rides and bookings are listed by the filter "upcoming" or "past" (by departure).
 * A driver's full edit keeps the ride's new route (its first and last places). A booking paid by card
 * is declined by the payment provider (a stand-in) and takes no seat; the user's saved cards are
 * offered at the payment. A ride's insurer shows on its bookings; the service fee the server states
 * shows to a driver offering a ride. A ride keeps the route line its driver's app sent.
 * The ride models are the app's Jackson models, so the answers are written by the app's own object
 * mapper, as the app reads them.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailDriver
import dk.talromex.backend.model.domain.rides.BookingDetailPassenger
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RidePreferences
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.domain.rides.RideSearchResultHitDriver
import dk.talromex.backend.model.domain.rides.RideSearchResultHitPreferences
import dk.talromex.backend.model.domain.rides.RideSearchResultHitRoute
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.backend.model.api.DuplicableRideResponse
import dk.talromex.backend.model.api.DuplicableRidesResponse
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.core.mappers.DEFAULT_JSON
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl

class RideArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A ride a driver offers: [seats] in all, at [price] a seat. */
    class Ride(
        val id: Long,
        val driver: BackendStandIn.Account,
        var from: String,
        var to: String,
        var departure: ZonedDateTime,
        var seats: Int,
        var price: Float,
        val currency: String,
    ) {
        val bookings = mutableListOf<Booking>()
        var luggage = Luggage.MEDIUM
        var legPrices = emptyList<Float>()
        /** The insurer that covers the ride's passengers, shown on their bookings; none unless set. */
        var insurance: BookingDetailInsurance? = null
        /** The route's polyline (Google's encoding) as the driver's app sent it; none for a ride without one. */
        var polyline: String? = null
        val freeSeats: Int get() = seats - bookings.sumOf { it.seats }
    }

    /** A passenger's booking of seats on a ride; paid stays false (payment is a stand-in). */
    class Booking(val id: Long, val ride: Ride, val passenger: BackendStandIn.Account, val seats: Int, val cash: Boolean, val paid: Boolean = false)

    /** A passenger's ride alert: rides wanted from [from] to [to] on [date]. */
    class Alert(val id: Long, val passenger: BackendStandIn.Account, val from: String, val to: String, val date: LocalDate)

    private val rides = mutableListOf<Ride>()
    private val alerts = mutableListOf<Alert>()
    private val coupons = mutableMapOf<String, Float>()

    /** The service fee the server states to a driver offering a ride; none unless set. */
    var handleFee: HandleFee? = null

    /** A card payment of a booking the payment provider (a stand-in) declined: the ride and the card it was asked of. */
    class DeclinedPayment(val ride: Ride, val cardId: Long)

    private val declinedPayments = mutableListOf<DeclinedPayment>()

    /** The card payments declined, oldest first. */
    fun declinedPayments(): List<DeclinedPayment> = synchronized(server) { declinedPayments.toList() }

    /** A coupon the server holds: [amount] off a booking's price. */
    fun addCoupon(code: String, amount: Float) = synchronized(server) { coupons[code] = amount }

    /** A ride alert that [passenger] set up, as one set up on another device. */
    fun addAlert(passenger: BackendStandIn.Account, from: String, to: String, date: LocalDate): Alert =
        synchronized(server) { Alert((alerts.maxOfOrNull { it.id } ?: 0) + 1, passenger, from, to, date).also { alerts += it } }

    /** A ride offered by [driver] (an account the stand-in holds), as one offered on another device. */
    fun addRide(driver: BackendStandIn.Account, from: String, to: String, departure: ZonedDateTime, seats: Int, price: Float, currency: String = "DKK"): Ride =
        synchronized(server) { Ride((rides.maxOfOrNull { it.id } ?: 0) + 1, driver, from, to, departure, seats, price, currency).also { rides += it } }

    /** The rides the server holds. */
    fun rides(): List<Ride> = synchronized(server) { rides.toList() }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val parts = path.split('/')
        val ride = parts.getOrNull(1)?.toLongOrNull()?.let { id -> rides.firstOrNull { it.id == id } }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when {
            !path.startsWith("rides") && !path.startsWith("bookings") && !path.startsWith("ride_agents") && path != "users/rides/overview" && path != "users/rides/all" -> return false
            session == null -> server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            method == "GET" && path == "rides/search" -> {
                val found = rides.filter { it.freeSeats > 0 && it.departure.isAfter(ZonedDateTime.now()) }
                    .filter { ride -> query["origin_query"]?.let { ride.from.equals(it, ignoreCase = true) } ?: true }
                    .filter { ride -> query["destination_query"]?.let { ride.to.equals(it, ignoreCase = true) } ?: true }
                    .filter { ride -> query["baggage_size"]?.let { size -> ride.luggage >= Luggage.entries.first { it.name.equals(size, ignoreCase = true) } } ?: true }
                    .sortedBy { it.departure }
                    .drop(query["offset"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: 10)
                ok(exchange, found.map { hit(it) })
            }
            method == "POST" && path == "bookings/create_with_cash" -> book(exchange, session)
            // The payment provider (a stand-in) never charges a card: each card booking is declined, and no seat is taken.
            method == "POST" && path == "bookings/create_with_card" -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), BookRideWithCardData::class.java)
                val ride = rides.firstOrNull { it.id == request.rideId }
                val card = server.users.user(session).cards.firstOrNull { it.id == request.creditCardId }
                if (ride == null || card == null) server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
                else declinedPayments += DeclinedPayment(ride, card.id).also {
                    server.respond(exchange, 412, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "GET" && path == "bookings/${parts.getOrNull(1)}/details/passenger" -> passengerBooking(exchange, parts[1], session)
            method == "PATCH" && path == "bookings/${parts.getOrNull(1)}/cancel" -> cancelBooking(exchange, parts[1], session)
            method == "GET" && path == "ride_agents/mine" -> ok(exchange, alerts.filter { it.passenger === session }.map { agent(it) })
            method == "POST" && path == "ride_agents" -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), RideAgent::class.java)
                val places = request.legacyWaypoints.mapNotNull { it.city?.takeIf { c -> c.isNotEmpty() } ?: it.name }
                if (places.size < 2 || request.dates.isEmpty()) server.respond(exchange, 412, buildJsonObject { put("data", JsonNull) })
                else request.dates.forEach { addAlert(session, places.first(), places.last(), it) }.also {
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "GET" && path == "rides/filter" -> ok(exchange, RidesFilter(RADIUS_KM_OPTIONS[1], RADIUS_KM_OPTIONS))
            method == "POST" && path == "rides/create/details" -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), RideCreateDetailsRequest::class.java)
                val legs = request.waypoints.takeIf { it.size > 2 }?.zipWithNext { a, b ->
                    Leg(a.name, b.name, 0, money(suggestedPrice(listOf(a.coordinates, b.coordinates)), CURRENCY))
                }
                ok(exchange, createDetails(suggestedPrice(request.waypoints.map { it.coordinates }), legs))
            }
            method == "POST" && path == "rides/price_suggestions" -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), PriceSuggestionRequest::class.java)
                ok(exchange, RidePriceSuggestion(money(suggestedPrice(request.waypointCoordinates), CURRENCY), emptyList(), null))
            }
            // No fee is taken here: the driver earns the price a seat.
            method == "GET" && path == "rides/create/earnings" ->
                ok(exchange, RideCreateEarningsResponse(query["ride_price_amount"]?.toFloatOrNull() ?: 0f, CURRENCY))
            method == "POST" && path == "rides/create/complete" -> create(exchange, session)
            method == "POST" && path == "rides/check_collisions" -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), RideConflictRequest::class.java)
                val departures = rides.filter { it.driver === session && it.id != request.ignoredRideId }.map { it.departure.toInstant() }
                ok(exchange, RideConflicts(request.departAts.filter { it.toInstant() in departures }))
            }
            method == "GET" && path == "users/rides/all" -> {
                val upcoming = query["filter"] == "upcoming"
                if (!upcoming && query["filter"] != "past") return true.also { server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) }) }
                val events = rides.filter { it.driver === session }.map { it to UserRides.EventType.Ride(it.id) } +
                    rides.flatMap { r -> r.bookings.filter { it.passenger === session }.map { r to UserRides.EventType.Booking(it.id) } }
                ok(exchange, UserRidesAll(if (upcoming) "Upcoming rides" else "Past rides", events
                    .filter { (r, _) -> r.departure.isAfter(ZonedDateTime.now()) == upcoming }.sortedBy { (r, _) -> r.departure }
                    .map { (r, type) ->
                        UserRides.Section.Event(type, "${type.javaClass.simpleName.lowercase()}-${r.id}", null, r.departure.toLocalDate().toString(),
                            UserRides.Section.Event.Summary(UserRides.Section.Event.Summary.Color.BLACK, if (type is UserRides.EventType.Ride) "Driver" else "Passenger"),
                            "${r.from} - ${r.to}")
                    }))
            }
            // The driver's rides, newest departure first, a page at a time.
            method == "GET" && path == "users/rides/overview" -> {
                val mine = rides.filter { it.driver === session }.sortedByDescending { it.departure }
                val offset = query["offset"]?.toIntOrNull() ?: 0
                val limit = query["limit"]?.toIntOrNull() ?: 4
                ok(exchange, DuplicableRidesResponse(mine.drop(offset).take(limit).map {
                    DuplicableRideResponse(it.id, listOf(DuplicableRideResponse.Waypoint(it.from, it.from), DuplicableRideResponse.Waypoint(it.to, it.to)),
                        Money.Amount.fromFloatValue(it.price), it.currency, listOf(backendTime(it.departure)))
                }, mine.size > offset + limit))
            }
            ride == null -> return false
            path.startsWith("rides/${ride.id}/edit") || path == "rides/${ride.id}/duplicate" -> if (ride.driver === session) edit(exchange, method, path, ride)
                else server.respond(exchange, 403, buildJsonObject { put("data", JsonNull) })
            method == "GET" && path == "rides/${ride.id}/details" -> ok(exchange, details(ride, session))
            method == "GET" && path == "rides/${ride.id}/booking/route" -> ok(exchange, routeData(ride))
            method == "GET" && path == "rides/${ride.id}/pricing" -> {
                val seats = query["requested_seats"]?.toIntOrNull() ?: 1
                val price = query["suggested_price"]?.toFloatOrNull() ?: ride.price
                val discount = query["coupon_code"]?.let { coupons[it] ?: return true.also { server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) }) } }
                    ?.coerceAtMost(seats * price) ?: 0f
                ok(exchange, RidePricing(currencyCode = ride.currency, discountAmount = discount, priceAmount = seats * price - discount))
            }
            method == "GET" && path == "rides/${ride.id}/booking/payment" -> ok(exchange, payment(ride, session))
            else -> return false
        }
        return true
    }

    /** The app's Jackson model in the envelope, written by the app's own object mapper. */
    private fun ok(exchange: HttpExchange, value: Any) =
        server.respond(exchange, 200, buildJsonObject { put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(value))) })

    /** bookings/create_with_cash: seats of the ride for the logged-in passenger; refused (412) when they aren't free. */
    private fun book(exchange: HttpExchange, session: BackendStandIn.Account) {
        val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), BookRideWithCashData::class.java)
        val ride = rides.firstOrNull { it.id == request.rideId }
        when {
            ride == null -> server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
            request.seatsCount < 1 || request.seatsCount > ride.freeSeats || ride.driver === session ->
                server.respond(exchange, 412, buildJsonObject { put("data", JsonNull) })
            else -> {
                ride.bookings += Booking((rides.sumOf { it.bookings.size } + cancellations.size + 1).toLong(), ride, session, request.seatsCount, cash = true)
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
        }
    }

    /** A booking its passenger cancelled (its seats are free again), with the message left for the driver. */
    class Cancellation(val booking: Booking, val message: String?)

    private val cancellations = mutableListOf<Cancellation>()

    /** The bookings cancelled, oldest first. */
    fun cancellations(): List<Cancellation> = synchronized(server) { cancellations.toList() }

    /** bookings/{id}/details/passenger: the logged-in passenger's booking, held or cancelled; 404 for another's. */
    private fun passengerBooking(exchange: HttpExchange, id: String, session: BackendStandIn.Account) {
        val cancelled = cancellations.firstOrNull { it.booking.id == id.toLongOrNull() }?.booking
        val booking = rides.flatMap { it.bookings }.firstOrNull { it.id == id.toLongOrNull() } ?: cancelled
        if (booking == null || booking.passenger !== session) server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
        else ok(exchange, bookingDetail(booking, session, cancelled = booking === cancelled))
    }

    /** bookings/{id}/cancel: the logged-in passenger's booking is cancelled; refused (412) once cancelled or departed. */
    private fun cancelBooking(exchange: HttpExchange, id: String, session: BackendStandIn.Account) {
        val booking = rides.flatMap { it.bookings }.firstOrNull { it.id == id.toLongOrNull() && it.passenger === session }
        val data = exchange.requestBody.readBytes().takeIf { it.isNotEmpty() }?.let { DEFAULT_OBJECT_MAPPER.readValue(it, CancelBookingData::class.java) }
        when {
            booking == null && cancellations.none { it.booking.id == id.toLongOrNull() && it.booking.passenger === session } ->
                server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
            booking == null || !booking.ride.departure.isAfter(ZonedDateTime.now()) -> server.respond(exchange, 412, buildJsonObject { put("data", JsonNull) })
            else -> {
                booking.ride.bookings -= booking
                cancellations += Cancellation(booking, data?.message)
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
        }
    }

    private fun bookingDetail(booking: Booking, session: BackendStandIn.Account, cancelled: Boolean) = BookingDetail(
        departureDateTime = backendTime(booking.ride.departure),
        from = booking.ride.from,
        to = booking.ride.to,
        rideId = booking.ride.id,
        state = if (cancelled) BookingDetail.BookingState.CANCELLED else BookingDetail.BookingState.ACCEPTED,
        cancellable = !cancelled && booking.ride.departure.isAfter(ZonedDateTime.now()),
        availableSeats = booking.ride.freeSeats,
        driver = booking.ride.driver.let { BookingDetailDriver(it.id, it.firstName, it.lastName, it.id, false, 0, 0, null, null) },
        paymentOption = if (booking.cash) "Cash" else "Card",
        passengers = booking.ride.bookings.map {
            BookingDetailPassenger(it.passenger.id, it.id, false, it.passenger.firstName, it.passenger.lastName, false, it.passenger === session,
                null, booking.ride.from, booking.ride.to, null, if (it.cash) "Cash" else "Card", it.seats * booking.ride.price, it.seats, null)
        },
        insurance = booking.ride.insurance,
        currencyCode = booking.ride.currency,
        totalBookingsAmount = null,
        serviceFeeAmount = null,
        earningsAmount = null,
        bookingAmount = booking.seats * booking.ride.price,
        couponAmount = null,
        couponCode = null,
        pointAmount = null,
        paidAmount = null,
        matchedPickup = null,
        matchedDropoff = null,
    )

    /** rides/create/complete: one ride a departure, from the route's first waypoint to its last; refused (412) without a route, a departure or a seat. */
    private fun create(exchange: HttpExchange, session: BackendStandIn.Account) {
        val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), RidesCreateCompleteRequest::class.java)
        val waypoints = request.route.geocodedWaypoints
        if (waypoints.size < 2 || request.departureDateTimes.isEmpty() || request.seatsCount < 1) {
            server.respond(exchange, 412, buildJsonObject { put("data", JsonNull) })
            return
        }
        val created = request.departureDateTimes.map {
            addRide(session, waypoints.first().cityOrName, waypoints.last().cityOrName, it.toInstant().atZone(ZoneOffset.UTC),
                request.seatsCount, request.price.amount.floatValue, request.price.currency)
                .apply { luggage = request.luggage; legPrices = request.route.legPrices.orEmpty().map { p -> p.amount.floatValue }; polyline = request.route.routePolyline }
        }
        ok(exchange, RidesCreateComplete(fraud = false, goToRideId = created.first().id, rideIds = created.map { it.id }))
    }

    /** A driver's ride: its edit details (GET .../edit), a full edit (POST .../edit), a seats-only one (POST .../edit/limited), its duplicate's details. */
    private fun edit(exchange: HttpExchange, method: String, path: String, ride: Ride) {
        val booked = ride.bookings.sumOf { it.seats }
        val refused = { server.respond(exchange, 412, buildJsonObject { put("data", JsonNull) }) }
        when {
            method == "GET" && path.endsWith("/duplicate") -> ok(exchange, duplicateDetails(ride))
            method == "GET" -> ok(exchange, editDetails(ride, booked))
            path.endsWith("/limited") -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), RideEditLimitedRequest::class.java)
                if (request.seatsCount < maxOf(booked, 1) || request.seatsCount > MAXIMUM_SEATS) return refused()
                ride.seats = request.seatsCount
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            else -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), RideEditRequest::class.java)
                if (booked > 0 || request.seatsCount < 1 || request.seatsCount > MAXIMUM_SEATS || request.geocodedWaypoints.size < 2) return refused()
                ride.seats = request.seatsCount
                ride.from = request.geocodedWaypoints.first().cityOrName
                ride.to = request.geocodedWaypoints.last().cityOrName
                ride.price = request.price.amount.floatValue
                ride.departure = request.departureDateTime.toInstant().atZone(ZoneOffset.UTC)
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
        }
    }

    private fun ridePricing(ride: Ride) = RideEditDetails.Pricing(
        price = money(ride.price, ride.currency), earnings = money(ride.price, ride.currency), maximum = money(ride.price * 2, ride.currency),
        minimum = money(0f, ride.currency), allowFree = true, step = money(PRICE_STEP.toFloat(), ride.currency),
    )

    private fun editDetails(ride: Ride, booked: Int) = RideEditDetails(
        duration = 0, distance = 0, routePolyline = "", locked = booked > 0, bookedSeats = booked,
        geocodedWaypoints = geocoded(ride), departureDateTime = backendTime(ride.departure), showAboutOnlinePayment = false,
        pricing = ridePricing(ride), handleFee = null, seatsCount = ride.seats, maximumSeats = MAXIMUM_SEATS,
        useWaypointsAsPickup = false, showViaHighway = false, instantBooking = true, comfort = false, comfortLocked = false,
        allowFlexibleBookings = false, viaFerry = false, viaHighway = true, luggage = Luggage.MEDIUM, maxWaypointsCount = 2,
        detourPreference = NoDetour, detourPreferenceOptions = listOf(NoDetour), notes = "",
        preferences = RidePreferences(animals = false, kids = false, music = false, smoking = false), legs = null,
    )

    private fun duplicateDetails(ride: Ride) = ridePricing(ride).let { p ->
        RideDuplicateDetails(
            duration = 0, distance = 0, routePolyline = "", geocodedWaypoints = geocoded(ride),
            pricing = RideDuplicateDetails.Pricing(p.price, p.earnings, p.maximum, p.minimum, p.allowFree, p.step),
            handleFee = null, seatsCount = ride.seats, maximumSeats = MAXIMUM_SEATS, useWaypointsAsPickup = false, instantBooking = true,
            comfort = false, allowFlexibleBookings = false, viaFerry = false, viaHighway = true, showPfa = false, showCoronaLimitation = false,
            luggage = Luggage.MEDIUM, detourPreference = NoDetour, notes = "",
            preferences = RidePreferences(animals = false, kids = false, music = false, smoking = false), legs = null,
            psd2PageUrl = "https://app.example/psd2".toHttpUrl(),
        )
    }

    /** The ride's ends as the places they name (the stand-in keeps no coordinates: those of its ride details). */
    private fun geocoded(ride: Ride) = listOf(ride.from to Coordinates(55.0, 12.0), ride.to to Coordinates(56.0, 10.0)).map { (city, at) ->
        GeocodedWaypoint(city, city, Specificity.AREA, null, 0, at, "", "", "DK")
    }

    /** The price a seat for a route through [waypoints]: its length in km at PRICE_PER_KM, in steps of PRICE_STEP. */
    private fun suggestedPrice(waypoints: List<Coordinates>): Float {
        val km = waypoints.zipWithNext { a, b ->
            val dLat = Math.toRadians(b.latitude - a.latitude)
            val dLon = Math.toRadians(b.longitude - a.longitude)
            val h = Math.sin(dLat / 2).let { it * it } +
                Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2).let { it * it }
            2 * 6371.0 * Math.asin(Math.sqrt(h))
        }.sum()
        return (Math.round(km * PRICE_PER_KM / PRICE_STEP) * PRICE_STEP).toFloat().coerceAtLeast(PRICE_STEP.toFloat())
    }

    private fun createDetails(suggestion: Float, legs: List<Leg>?) = RideCreateDetails(
        showAboutOnlinePayment = false,
        showCoronaLimitation = false,
        pricing = RideCreateDetails.Pricing(
            paymentOptions = null,
            suggestion = money(suggestion, CURRENCY),
            earnings = money(suggestion, CURRENCY),
            maximum = money(suggestion * 2, CURRENCY),
            minimum = money(0f, CURRENCY),
            allowFree = true,
            step = money(PRICE_STEP.toFloat(), CURRENCY),
        ),
        handleFee = handleFee,
        defaults = RideCreateDetails.Defaults(
            luggage = Luggage.MEDIUM, instantBooking = true, comfort = false, comfortLocked = false,
            preferences = RidePreferences(animals = false, kids = false, music = false, smoking = false),
        ),
        showPriceFootnote = false,
        showPfa = false,
        supportPartialRouteInstantBooking = false,
        maximumSeats = MAXIMUM_SEATS,
        legs = legs,
        psd2PageUrl = "https://app.example/psd2".toHttpUrl(),
    )

    private fun agent(alert: Alert) = RideAgent(
        id = alert.id,
        dates = listOf(alert.date),
        flexibilityMinutes = 0,
        legacyWaypoints = listOf(LegacyWaypoint(name = alert.from, latitude = 55.0, longitude = 12.0, city = alert.from), LegacyWaypoint(name = alert.to, latitude = 56.0, longitude = 10.0, city = alert.to)),
        range = 10,
        radiusKmOptions = listOf(10),
        seatsCount = 1,
        timeOfDay = null,
    )

    private fun backendTime(time: ZonedDateTime) = BackendDateTime(time)

    private fun hit(ride: Ride) = RideSearchResultHit(
        acceptsCash = true,
        id = ride.id,
        departureDateTime = backendTime(ride.departure),
        seats = ride.seats,
        freeSeats = ride.freeSeats,
        currencyCode = ride.currency,
        priceAmount = ride.price,
        route = RideSearchResultHitRoute(from = ride.from, to = ride.to, pickup = ride.from, dropoff = ride.to),
        preferences = RideSearchResultHitPreferences(comfort = false, quickBooking = false, motorway = true, ferry = false),
        driver = RideSearchResultHitDriver(avatar = null, name = ride.driver.firstName, rating = 0, ratingCount = 0, isSuperUser = false),
        matchedPickup = null,
        matchedDropoff = null,
    )

    private fun details(ride: Ride, session: BackendStandIn.Account) = RideDetails(
        rideId = ride.id,
        pickupDateTime = backendTime(ride.departure),
        pickupDateTimeIsEstimated = false,
        seatsRemaining = ride.freeSeats,
        pricePerSeat = RideDetails.PricePerSeat(ride.price, ride.currency),
        route = listOf(
            waypoint(ride.from, ride.departure, RideDetails.Waypoint.Type.PICKUP),
            waypoint(ride.to, null, RideDetails.Waypoint.Type.DROPOFF),
        ),
        routePolyline = ride.polyline,
        routeFrom = ride.from,
        routeTo = ride.to,
        driver = RideDetails.Driver(
            id = ride.driver.id, name = ride.driver.firstName, avatar = null, isSuperuser = false,
            isCurrentUser = ride.driver === session, age = null, rating = null, numberOfRatings = 0,
            joinedDate = LocalDate.of(2020, 1, 1), phone = null, isPhoneNumberVerified = true, isFacebookVerified = false,
        ),
        detourPreference = NoDetour,
        bookedPassengers = ride.bookings.map {
            RideDetails.BookedPassenger(it.passenger.id, it.passenger.firstName, null, false, ride.from, ride.to, it.seats)
        },
        totalSeats = ride.seats,
        baggageAllowance = RideDetails.BaggageAllowance.MEDIUM,
        isFlexible = false,
        preferences = RideDetails.Preferences(motorway = true, comfort = false, music = false, animals = false, smoking = false, kids = false),
        instantBooking = true,
        notes = null,
        displayedAcceptedPayment = RideDetails.DisplayedAcceptedPayment.CASH,
        insurance = null,
        actionState = when {
            ride.driver === session -> RideDetails.ActionState.NONE
            ride.freeSeats == 0 -> RideDetails.ActionState.FULLY_BOOKED
            else -> RideDetails.ActionState.BOOK_INSTANT
        },
        shareableUrl = "https://app.example/rides/${ride.id}".toHttpUrl(),
        verifiedPhoneNumber = true,
    )

    private fun waypoint(city: String, time: ZonedDateTime?, type: RideDetails.Waypoint.Type) = RideDetails.Waypoint(
        dateTime = time?.let { backendTime(it) },
        timeIsEstimated = false,
        isFlexible = false,
        type = type,
        location = RideDetails.Waypoint.Location(name = city, city = city, specificity = null, latitude = 55.0, longitude = 12.0, radiusMeters = null),
    )

    private fun money(amount: Float, currency: String) = Money(Money.Amount.fromFloatValue(amount), currency)

    private fun routeData(ride: Ride) = RideBookingRouteData(
        departureDateTime = backendTime(ride.departure),
        timeIsEstimated = false,
        pricePerSeat = money(ride.price, ride.currency),
        priceSettings = RideBookingRouteData.PriceSettings(maximum = money(ride.price, ride.currency), minimum = money(ride.price, ride.currency), step = money(1f, ride.currency)),
        availableSeats = ride.freeSeats,
        fromWaypointId = null,
        toWaypointId = null,
        rideFrom = ride.from,
        rideTo = ride.to,
        isNoteRequired = false,
        isPriceEditable = false,
        showPartialRouteInfo = false,
        hasLegPricing = false,
        generalTermsUrl = "https://app.example/terms".toHttpUrl(),
        privacyPolicyUrl = "https://app.example/privacy".toHttpUrl(),
    )

    private fun payment(ride: Ride, session: BackendStandIn.Account) = RideBookingPayment(
        bookingMode = BookingMode.INSTANT,
        departureDateTime = backendTime(ride.departure),
        driverName = ride.driver.firstName,
        fromWaypointId = null,
        generalTermsUrl = "https://app.example/terms".toHttpUrl(),
        paymentCards = server.users.user(session).cards.toList(),
        paymentOptions = listOf(
            RideBookingPayment.PaymentOption(RideBookingPayment.PaymentOption.Key.CASH, null, "Pay the driver in the car", "Cash"),
            RideBookingPayment.PaymentOption(RideBookingPayment.PaymentOption.Key.CARD, null, "Pay now", "Card"),
        ),
        privacyPolicyUrl = "https://app.example/privacy".toHttpUrl(),
        rideFrom = ride.from,
        rideTo = ride.to,
        toWaypointId = null,
    )

    private companion object {
        const val CURRENCY = "DKK"
        const val PRICE_PER_KM = 0.5
        const val PRICE_STEP = 5
        const val MAXIMUM_SEATS = 8
        val RADIUS_KM_OPTIONS = listOf(5, 10, 25, 50)
    }
}
