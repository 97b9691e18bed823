/*
 * The ridesharing answers of the backend stand-in: the rides offered (by a driver through the
 * stand-in's addRide or the app's offer screens) and the bookings made on them. The search finds
 * the rides with free seats, a booking takes seats from its ride, and a booking is never paid here
 * (payment is a plain stand-in). The ride models are the app's Jackson models, so the answers are
 * written by the app's own object mapper, as the app reads them.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.domain.rides.RideSearchResultHitDriver
import dk.talromex.backend.model.domain.rides.RideSearchResultHitPreferences
import dk.talromex.backend.model.domain.rides.RideSearchResultHitRoute
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.core.mappers.DEFAULT_JSON
import java.time.LocalDate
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
        val from: String,
        val to: String,
        val departure: ZonedDateTime,
        val seats: Int,
        val price: Float,
        val currency: String,
    ) {
        val bookings = mutableListOf<Booking>()
        val freeSeats: Int get() = seats - bookings.sumOf { it.seats }
    }

    /** A passenger's booking of seats on a ride; paid stays false (payment is a stand-in). */
    class Booking(val id: Long, val ride: Ride, val passenger: BackendStandIn.Account, val seats: Int, val cash: Boolean, val paid: Boolean = false)

    private val rides = mutableListOf<Ride>()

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
            !path.startsWith("rides") && !path.startsWith("bookings") -> return false
            session == null -> server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            method == "GET" && path == "rides/search" -> {
                val found = rides.filter { it.freeSeats > 0 && it.departure.isAfter(ZonedDateTime.now()) }
                    .filter { ride -> query["origin_query"]?.let { ride.from.equals(it, ignoreCase = true) } ?: true }
                    .filter { ride -> query["destination_query"]?.let { ride.to.equals(it, ignoreCase = true) } ?: true }
                    .sortedBy { it.departure }
                    .drop(query["offset"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: 10)
                ok(exchange, found.map { hit(it) })
            }
            method == "POST" && path == "bookings/create_with_cash" -> book(exchange, session)
            ride == null -> return false
            method == "GET" && path == "rides/${ride.id}/details" -> ok(exchange, details(ride, session))
            method == "GET" && path == "rides/${ride.id}/booking/route" -> ok(exchange, routeData(ride))
            method == "GET" && path == "rides/${ride.id}/pricing" -> {
                val seats = query["requested_seats"]?.toIntOrNull() ?: 1
                val price = query["suggested_price"]?.toFloatOrNull() ?: ride.price
                ok(exchange, RidePricing(currencyCode = ride.currency, discountAmount = 0f, priceAmount = seats * price))
            }
            method == "GET" && path == "rides/${ride.id}/booking/payment" -> ok(exchange, payment(ride))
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
                ride.bookings += Booking((rides.sumOf { it.bookings.size } + 1).toLong(), ride, session, request.seatsCount, cash = true)
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
        }
    }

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
        routePolyline = null,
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

    private fun payment(ride: Ride) = RideBookingPayment(
        bookingMode = BookingMode.INSTANT,
        departureDateTime = backendTime(ride.departure),
        driverName = ride.driver.firstName,
        fromWaypointId = null,
        generalTermsUrl = "https://app.example/terms".toHttpUrl(),
        paymentCards = emptyList(),
        paymentOptions = listOf(
            RideBookingPayment.PaymentOption(RideBookingPayment.PaymentOption.Key.CASH, null, "Pay the driver in the car", "Cash"),
            RideBookingPayment.PaymentOption(RideBookingPayment.PaymentOption.Key.CARD, null, "Pay now", "Card"),
        ),
        privacyPolicyUrl = "https://app.example/privacy".toHttpUrl(),
        rideFrom = ride.from,
        rideTo = ride.to,
        toWaypointId = null,
    )
}
