/*
 * The rental area of the backend stand-in: the rental ads the server holds (searched and filtered,
 * shown, marked as favourites by users) and the rentals renters start on them (their period, price
 * and payment: as a payment stand-in it never charges a card, so no rental is ever paid), answered
 * from that data in the app's wire form. A rental booked earlier (as on another device) waits for
 * its owner: its booking screen lets the renter cancel it (a day's rent is kept within a day of the
 * pickup) and the owner reject it, which blocks the ad's calendar for the period when asked. A
 * rental's condition photos are those of the car's sides taken at its pickup and return. A renter
 * the server hasn't validated (see UserArea) is sent to the renter validation before the rental.
 * Its users list their rentals (as renter, or as owner), narrowed by the states they pick.
 * An ad's "how it works" steps are made from the ad (its booking mode, place and owner).
 * A rental's options are its period (within the days the ad's calendar leaves free), an extra
 * driver and delivery to the renter, each priced; a coupon the server holds lowers the price, an
 * unknown one is refused. The search narrows by the equipment the ads have.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import io.ktor.http.Url
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentApplyCoupon
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RentalArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A car for rent as the server keeps it: its price per day and who marked it as a favourite. */
    class Ad(val id: Long, val model: String, val dailyPrice: Int, val instantBooking: Boolean, val location: String, val owner: BackendStandIn.Account?,
        val equipment: Set<String> = emptySet()) {
        val favoriteOf = mutableSetOf<Long>()
        /** The periods the owner blocked in the ad's calendar. */
        val blocked = mutableListOf<ClosedRange<ZonedDateTime>>()
    }

    /** A rental a renter started on an ad: its period, and the payments tried for it (none goes through). */
    class Rental(val id: Long, val ad: Ad, val renter: BackendStandIn.Account, var from: ZonedDateTime, var to: ZonedDateTime) {
        val days: Long get() = maxOf(1, (ChronoUnit.HOURS.between(from, to) + 23) / 24)
        /** The extra driver's name, delivery to the renter, and the coupon applied with its discount. */
        var extraDriver: String? = null
        var delivered = false
        var coupon: Pair<String, Int>? = null
        val price: Long get() = days * ad.dailyPrice + (if (extraDriver != null) days * EXTRA_DRIVER_DAILY else 0) +
            (if (delivered) DELIVERY_FEE else 0) - (coupon?.second ?: 0)
        var declinedPayments = 0
        var state = State.STARTED
        /** The message the side that cancelled or rejected it left for the other. */
        var message: String? = null
        enum class State { STARTED, REQUESTED, CANCELLED, REJECTED }
        /** The sides of the car photographed at the pickup and at the return, in the order taken. */
        val conditionPhotos = mutableMapOf<String, MutableList<String>>()
    }

    private val ads = mutableListOf<Ad>()
    private val rentals = mutableListOf<Rental>()
    private val coupons = mutableMapOf<String, Int>()

    /** A coupon code the server holds, worth [discount] DKK off a rental. */
    @Synchronized
    fun addCoupon(code: String, discount: Int) { coupons[code] = discount }

    /** The rentals the server holds. */
    @Synchronized
    fun rentals(): List<Rental> = rentals.toList()

    /** The ads the server holds. */
    @Synchronized
    fun ads(): List<Ad> = ads.toList()

    /** An ad listed before the app runs. */
    @Synchronized
    fun addAd(model: String, dailyPrice: Int, instantBooking: Boolean = false, location: String = "Aarhus", owner: BackendStandIn.Account? = null,
              equipment: Set<String> = emptySet()): Ad =
        Ad((ads.maxOfOrNull { it.id } ?: 100) + 1, model, dailyPrice, instantBooking, location, owner, equipment).also { ads += it }

    /** A rental [renter] booked earlier (as on another device): requested, waiting for the owner. */
    @Synchronized
    fun addBooking(ad: Ad, renter: BackendStandIn.Account, from: ZonedDateTime, to: ZonedDateTime): Rental =
        Rental((rentals.maxOfOrNull { it.id } ?: 500) + 1, ad, renter, from, to).also { it.state = Rental.State.REQUESTED; rentals += it }

    /** A photo of the car's [side] taken at the rental's pickup or return ([phase]) before the app runs. */
    @Synchronized
    fun addConditionPhoto(rental: Rental, phase: String, side: String) {
        rental.conditionPhotos.getOrPut(phase) { mutableListOf() } += side
    }

    /** The ads [account] marked as favourites. */
    @Synchronized
    fun favoritesOf(account: BackendStandIn.Account): List<Ad> = ads.filter { account.id in it.favoriteOf }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val adPath = Regex("rental_ads/(\\d+)").matchEntire(path)
        val ad = adPath?.let { match -> ads.firstOrNull { it.id == match.groupValues[1].toLong() } }
        when {
            method == "POST" && path == "rental_ads/search" -> {
                val conditions = body(exchange)
                val found = search(conditions)
                val offset = conditions.int("offset") ?: 0
                val page = found.drop(offset).take(conditions.int("limit") ?: found.size)
                server.ok(exchange, RentalAdsSearch.serializer(), searchAnswer(found.size, page.map { hit(it, session) }))
            }
            method == "POST" && path == "rental_ads/probe_filters" ->
                server.ok(exchange, RentalAdsProbeFilters.serializer(), RentalAdsProbeFilters(search(body(exchange)).size))
            method == "GET" && path == "rental_ads/filter" ->
                server.ok(exchange, RentalAdsFilter.serializer(), filter())
            method == "POST" && path == "rental_ads/search/query_info" ->
                server.ok(exchange, RentalAdsSearchQueryInfoResponse.serializer(), RentalAdsSearchQueryInfoResponse(null))
            method == "POST" && path == "rental_ads/search_intent" ->
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            // How renting the ad works, step by step, from what the server holds of it.
            method == "GET" && HOW_IT_WORKS.matches(path) -> {
                val held = ads.firstOrNull { it.id == HOW_IT_WORKS.matchEntire(path)!!.groupValues[1].toLong() }
                if (held == null) notFound(exchange) else server.ok(exchange, RentalAdHowItWorks.serializer(), howItWorks(held))
            }
            method == "GET" && adPath != null ->
                if (ad == null) notFound(exchange) else server.ok(exchange, RentalAdDetails.serializer(), details(ad, session))
            path == "users/favorite_rental_ads" || path.startsWith("favorite_rental_ads") -> when {
                session == null -> server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
                method == "GET" ->
                    server.ok(exchange, FavoriteRentalAds.serializer(), FavoriteRentalAds(favoritesOf(session).map { hit(it, session) }))
                else -> {
                    // Adding names the ad in the query (?id=), removing in the path.
                    val id = if (method == "POST") query(exchange)["id"]?.toLongOrNull() else path.substringAfterLast('/').toLongOrNull()
                    val favorite = ads.firstOrNull { it.id == id } ?: return true.also { notFound(exchange) }
                    if (method == "POST") favorite.favoriteOf += session.id else favorite.favoriteOf -= session.id
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "POST" && path == "users/rentals/all" && session != null -> {
                val request = body(exchange)
                val states = request["state"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                val period = request["period"]?.jsonObject?.let { java.time.LocalDate.parse(it["start_date"]!!.jsonPrimitive.content)..java.time.LocalDate.parse(it["end_date"]!!.jsonPrimitive.content) }
                okJackson(exchange, rentalsAll(session, request["filter"]?.jsonPrimitive?.content, states, period))
            }
            method == "POST" && path == "rental/booking_flow/create" -> when {
                session == null -> server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
                else -> start(exchange, session)
            }
            method == "GET" && path == "rental/availability" -> {
                // Without a rental (the search's period) every day is free.
                val rental = query(exchange)["rental_id"]?.toLongOrNull()?.let { id -> rentals.firstOrNull { it.id == id && it.renter === session }
                    ?: return true.also { notFound(exchange) } }
                server.ok(exchange, RentalAvailability.serializer(), availability(rental?.ad))
            }
            method == "GET" && POLICY.matches(path) -> {
                val rental = rentals.firstOrNull { it.id == POLICY.matchEntire(path)!!.groupValues[1].toLong() && it.renter === session }
                    ?: return true.also { notFound(exchange) }
                server.ok(exchange, RentalCancellationPolicy.serializer(), RentalCancellationPolicy("Cancel for free until a day before the pickup",
                    listOf(RentalCancellationPolicy.FeeRate("Until 24 hours before the pickup", "DKK 0"),
                        RentalCancellationPolicy.FeeRate("Within 24 hours of the pickup", "DKK ${rental.ad.dailyPrice}"))))
            }
            BOOKING.matches(path) || CANCEL.matches(path) || REJECT.matches(path) || PHOTOS.matches(path) -> {
                val id = listOf(BOOKING, CANCEL, REJECT, PHOTOS).firstNotNullOf { it.matchEntire(path) }.groupValues[1].toLong()
                val rental = rentals.firstOrNull { it.id == id && session != null && (it.renter === session || it.ad.owner === session) }
                    ?: return true.also { notFound(exchange) }
                booking(exchange, method, path, rental, session!!)
            }
            path.startsWith("rental/") && path.contains("/booking_flow/") -> {
                val rental = rentals.firstOrNull { it.id == path.split('/')[1].toLongOrNull() && it.renter === session }
                    ?: return true.also { notFound(exchange) }
                when {
                    method == "POST" && path.endsWith("/booking_flow/options") -> {
                        val update = body(exchange)
                        fun at(key: String) = update[key]?.takeIf { it != JsonNull }?.let { ZonedDateTime.parse(it.jsonPrimitive.content) }
                        val from = at("start_date_time") ?: rental.from
                        val to = at("end_date_time") ?: rental.to
                        val refusal = when {
                            !to.isAfter(from) -> "The return must be after the pickup"
                            rental.ad.blocked.any { it.start < to && from < it.endInclusive } -> "The car isn't free for the whole period"
                            else -> null
                        }
                        if (refusal == null) { rental.from = from; rental.to = to }
                        update["extra_driver_name"]?.takeIf { it != JsonNull }?.let { rental.extraDriver = it.jsonPrimitive.content }
                        server.ok(exchange, RentalBookingOptions.serializer(), options(rental, refusal))
                    }
                    method == "POST" && path.endsWith("/booking_flow/options/location") -> {
                        body(exchange)["delivery"]?.let { rental.delivered = it.jsonPrimitive.content == "delivery" }
                        okJackson(exchange, location(rental))
                    }
                    method == "POST" && path.endsWith("/booking_flow/payment/apply_coupon") -> {
                        val code = body(exchange)["coupon_code"]?.jsonPrimitive?.content.orEmpty().trim().uppercase()
                        val discount = coupons[code]
                        if (discount != null) rental.coupon = code to discount
                        okJackson(exchange, RentalBookingPaymentApplyCoupon(if (discount == null) "The coupon code $code is not valid" else null))
                    }
                    method == "GET" && path.endsWith("/booking_flow/price_breakdown") -> okJackson(exchange, priceBreakdown(rental))
                    method == "POST" && path.endsWith("/booking_flow/payment") -> {
                        val request = body(exchange)
                        val submit = request["submit"]?.jsonPrimitive?.content == "true"
                        if (request["remove_coupon"]?.jsonPrimitive?.content == "true") rental.coupon = null
                        val cards = server.users.user(rental.renter).cards
                        // The payment provider (a stand-in) never charges the card: each payment tried is declined.
                        if (submit && cards.isNotEmpty()) rental.declinedPayments++
                        okJackson(exchange, payment(rental, submitted = submit))
                    }
                    else -> notFound(exchange)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * A booked rental's screen (rental/{id}/booking), its condition photos, the cancellation's intent
     * and the cancellation (rentals/{id}/cancel), and the owner's rejection (rentals/{id}/reject). Only a requested rental
     * can be cancelled or rejected; only its renter or owner cancels it, only its owner rejects it.
     */
    private fun booking(exchange: HttpExchange, method: String, path: String, rental: Rental, session: BackendStandIn.Account) {
        val owner = rental.ad.owner === session
        val open = rental.state == Rental.State.REQUESTED
        when {
            method == "POST" && BOOKING.matches(path) -> server.ok(exchange, RentalBooking.serializer(), bookingScreen(rental, owner))
            method == "GET" && PHOTOS.matches(path) -> server.ok(exchange, RentalConditionPhotos.serializer(), conditionPhotos(exchange, rental))
            method == "GET" && CANCEL.matches(path) -> server.respond(exchange, 200, buildJsonObject {
                put("data", buildJsonObject {
                    put("side", if (owner) "owner" else "renter")
                    put("peer_name", if (owner) rental.renter.firstName else rental.ad.owner?.firstName ?: "the owner")
                    // The renter keeps the rent unless the pickup is within a day; then a day's rent is the fee.
                    if (!owner) put("cancellation_fee", buildJsonObject {
                        val late = ChronoUnit.HOURS.between(ZonedDateTime.now(ZONE), rental.from) < 24
                        put("description", if (late) "A day's rent is kept when cancelling within 24 hours of the pickup" else "Free cancellation until 24 hours before the pickup")
                        put("fee", DEFAULT_JSON.encodeToJsonElement(Money.serializer(), Money(Money.Amount("${if (late) rental.ad.dailyPrice else 0}.00"), "DKK")))
                        put("more_info_url", "https://app.example/help/cancellation")
                        put("percentage", JsonNull)
                    }) else put("cancellation_fee", JsonNull)
                })
            })
            method == "PATCH" && open && (CANCEL.matches(path) || owner && REJECT.matches(path)) -> {
                val request = body(exchange)
                rental.state = if (CANCEL.matches(path)) Rental.State.CANCELLED else Rental.State.REJECTED
                rental.message = request["message"]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
                if (request["block_calendar"]?.jsonPrimitive?.content == "true") rental.ad.blocked += rental.from..rental.to
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "PATCH" -> server.respond(exchange, 409, buildJsonObject { put("data", JsonNull) })
            else -> notFound(exchange)
        }
    }

    /** The booked rental as its renter or owner sees it: the car, the period, its state and what that side can do now. */
    private fun bookingScreen(rental: Rental, owner: Boolean): RentalBooking {
        val period = "${rental.from.format(SHOWN)} - ${rental.to.format(SHOWN)}"
        val state = when (rental.state) {
            Rental.State.STARTED -> "Not booked yet"
            Rental.State.REQUESTED -> if (owner) "${rental.renter.firstName} asks to rent your car" else "Waiting for the owner"
            Rental.State.CANCELLED -> "Cancelled"
            Rental.State.REJECTED -> "Rejected by the owner"
        }
        val action = when {
            rental.state != Rental.State.REQUESTED -> null
            owner -> "Reject" to Action.RentalBookingReject(rental.id, Action.RentalBookingReject.Flow.Calendar, period, rental.renter.firstName, null)
            else -> "Cancel booking" to Action.RentalBookingCancel(rental.id, null)
        }
        return RentalBooking(
            action = null, bottom = null, disableAnimation = true, map = null, pagination = null,
            sections = listOf(
                Section(
                    elements = listOfNotNull(
                        cell("car", rental.ad.model, TextStyle.TitleM, null),
                        cell("period", period, TextStyle.BodyM, null),
                        cell("state", state, TextStyle.BodyMStrong, null),
                        action?.let { (title, it) -> cell("action", title, TextStyle.BodyMStrong, it) },
                    ),
                    identifier = "booking",
                    style = Section.Style.Default,
                ),
            ),
            serverKeyValues = null, top = null,
        )
    }

    /** The condition photos of the rental: a section for each phase photographed, one picture for each side. */
    private fun conditionPhotos(exchange: HttpExchange, rental: Rental) = RentalConditionPhotos(
        heading = "Photos of the ${rental.ad.model}",
        sections = rental.conditionPhotos.map { (phase, sides) ->
            RentalConditionPhotos.Section(
                heading = "At the $phase",
                identifier = phase,
                pictureGroups = listOf(RentalConditionPhotos.Section.PictureGroup(null, "Outside", "$phase-outside", sides.map { side ->
                    RentalConditionPhotos.Section.PictureGroup.Picture(null, "$phase-$side", Url("http://${exchange.localAddress.address.hostAddress}:" +
                        "${exchange.localAddress.port}/pictures/rental/${rental.id}/$phase/$side.jpg"), side.replaceFirstChar { it.uppercase() })
                })),
            )
        },
    )

    private fun cell(identifier: String, text: String, style: TextStyle, action: Action?) = SectionElement.CellSectionElement(
        identifier = identifier,
        content = CellRow(
            action = action, backgroundColor = null,
            body = listOf(CellRow.BodyItem.BodyAtom(Atom.Label(null, null, null, null, null, style, text), identifier)),
            leading = null, leadingAlignment = null, outerPadding = null, style = CellRow.Style.Regular(null, null), trailing = null, trailingAlignment = null,
        ),
        visibility = null,
    )

    /** rental/booking_flow/create: a rental of the ad for the asked period (from tomorrow 10:00 for two days when none is asked). */
    private fun start(exchange: HttpExchange, session: BackendStandIn.Account) {
        val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), CreateRentalRequest::class.java)
        val ad = ads.firstOrNull { it.id == request.rentalAdId }
        val from = request.from?.let { ZonedDateTime.parse(it.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)) }
            ?: ZonedDateTime.now(ZONE).plusDays(1).truncatedTo(ChronoUnit.DAYS).withHour(10)
        val to = request.to?.let { ZonedDateTime.parse(it.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)) } ?: from.plusDays(2)
        val refusal = when {
            ad == null -> "This car is no longer for rent"
            !to.isAfter(from) -> "The return must be after the pickup"
            else -> null
        }
        if (refusal != null) {
            server.respond(exchange, 400, server.envelope(RentalFlowStartFailure.serializer(), RentalFlowStartFailure(refusal)))
        } else {
            val rental = Rental((rentals.maxOfOrNull { it.id } ?: 500) + 1, ad!!, session, from, to).also { rentals += it }
            // A renter the server hasn't validated goes through the renter validation page first.
            val verification = if (server.users.user(session).renterValidated) RenterVerification.None else RenterVerification.Web
            server.ok(exchange, RentalFlowStartResponse.serializer(), RentalFlowStartResponse(rental.id, verification))
        }
    }

    /** The rental's details step: its period (a refused one says why), the car, and the options the renter can pick with their prices. */
    private fun options(rental: Rental, refusal: String? = null) = RentalBookingOptions(
        hasError = refusal != null,
        paymentEndpointPath = "rental/${rental.id}/booking_flow/payment",
        period = RentalBookingOptions.Period(BackendDateTime(rental.to), BackendDateTime(rental.from), startDisabled = false, timeZone = ZONE),
        price = RentalBookingOptions.Price("DKK ${rental.price}", "${rental.days} days"),
        rentalAdId = rental.ad.id,
        requireApproval = false,
        scrollToSection = refusal?.let { "car" },
        sections = listOf(
            RentalBookingOptions.Section.LegacySection(
                listOfNotNull(
                    RentalBookingOptions.Section.LegacySection.Element.Title("car", rental.ad.model),
                    refusal?.let { RentalBookingOptions.Section.LegacySection.Element.Notice(it, RentalBookingOptions.Section.LegacySection.Element.Notice.Color.RED, "period_error", null) },
                    RentalBookingOptions.Section.LegacySection.Element.Explanation("handover", "Handover in ${rental.ad.location}"),
                ),
                "car",
            ),
            RentalBookingOptions.Section.LegacySection(
                listOf(
                    option("extra_driver", "Extra driver", rental.extraDriver ?: "DKK $EXTRA_DRIVER_DAILY per day",
                        RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio(null,
                            RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver("Add extra driver", null, null, null,
                                licenseNumberRequired = false, minimumAge = 21, minimumLicenseYears = 2, name = rental.extraDriver, notice = null),
                            rental.extraDriver != null, "extra_driver")),
                    option("delivery", "Handover", if (rental.delivered) "DKK $DELIVERY_FEE" else "Free",
                        RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill(
                            RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill.Action.LOCATION,
                            if (rental.delivered) "Delivered to you" else "Pickup in ${rental.ad.location}")),
                ),
                "options",
            ),
        ),
        top = null,
    )

    private fun option(identifier: String, title: String, subtitle: String, control: RentalBookingOptions.Section.LegacySection.Element.Option.Control) =
        RentalBookingOptions.Section.LegacySection.Element.Option(listOf(
            RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label(RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label.Style.REGULAR_TITLE, title),
            RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label(RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label.Style.SUBTITLE, subtitle),
        ), control, identifier, identifier)

    /** The handover step: at the car's place, or delivered to the renter for a fee. */
    private fun location(rental: Rental): RentalBookingOptionsLocation {
        fun radio(value: String, title: String, subtitle: String, selected: Boolean) = RentalBookingOptionsLocation.Section.Element.Option(
            RentalBookingOptionsLocation.Section.Element.Option.Control.Radio(null, null, selected, value), value, "delivery",
            RentalBookingOptionsLocation.Section.Element.Option.Subtitle(RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.DEFAULT, subtitle), title)
        return RentalBookingOptionsLocation("Save", RentalBookingOptionsLocation.MapLocation("Aarhus", "DK", 56.15, 10.2, rental.ad.location, null, null), null,
            listOf(RentalBookingOptionsLocation.Section(listOf(
                radio("pickup", "Pickup in ${rental.ad.location}", "Free", !rental.delivered),
                radio("delivery", "Delivered to you", "DKK $DELIVERY_FEE", rental.delivered),
            ), "handover")), "Handover")
    }

    /** When the rental's ad is free: the days its owner blocked can't be picked. */
    private fun availability(ad: Ad?): RentalAvailability {
        val blocked = ad?.blocked.orEmpty().flatMap { range ->
            generateSequence(range.start.withZoneSameInstant(ZONE).toLocalDate()) { it.plusDays(1) }
                .takeWhile { !it.isAfter(range.endInclusive.withZoneSameInstant(ZONE).toLocalDate()) }.toList()
        }
        val now = BackendDateTime(ZonedDateTime.now(ZONE))
        return RentalAvailability(null, null, now, now, emptyList(), ad?.model ?: "", ZONE, blocked, emptyList(), emptyList(), blocked)
    }

    private fun priceBreakdown(rental: Rental) = RentalBookingPriceBreakdown(
        period = RentalBookingPriceBreakdown.Period(
            RentalBookingPriceBreakdown.Period.Element("Pickup", rental.from.format(SHOWN)),
            RentalBookingPriceBreakdown.Period.Element("Return", rental.to.format(SHOWN)),
            "Period",
        ),
        priceSections = listOf(
            RentalBookingPriceBreakdown.PriceSection(
                "price",
                listOf(
                    RentalBookingPriceBreakdown.PriceSection.Line("days", "DKK ${rental.price}", RentalBookingPriceBreakdown.PriceSection.Line.Style.NORMAL,
                        null, "${rental.days} days × DKK ${rental.ad.dailyPrice}"),
                    RentalBookingPriceBreakdown.PriceSection.Line("total", "DKK ${rental.price}", RentalBookingPriceBreakdown.PriceSection.Line.Style.BOLD, null, "Total"),
                ),
                null,
                "Price",
            ),
        ),
    )

    /** The payment step: the total and the renter's cards; a booking asked for without a card, or whose payment was declined, has an error. */
    private fun payment(rental: Rental, submitted: Boolean): RentalBookingPayment {
        val cards = server.users.user(rental.renter).cards
        val problem = when {
            !submitted -> null
            cards.isEmpty() -> RentalBookingPayment.Section.Element.Notice("Add a payment card to request the booking.",
                RentalBookingPayment.Section.Element.Notice.Color.RED, null, "payment_error", "No payment card")
            else -> RentalBookingPayment.Section.Element.Notice("The payment provider declined the card.",
                RentalBookingPayment.Section.Element.Notice.Color.RED, null, "payment_error", "Payment declined")
        }
        val card = if (cards.isEmpty()) {
            RentalBookingPayment.Section.Element.AddPaymentCard("Add payment card", "add_payment_card")
        } else {
            RentalBookingPayment.Section.Element.Option(
                RentalBookingPayment.Section.Element.Option.Control.PaymentCards("Change", "Use card", "Payment card", cards.first().id.toString(),
                    cards.map { RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value(null, it.id.toString(), "", it.maskedNumber) }),
                null, "payment_card", "payment_card_id", null, "Payment card",
            )
        }
        return RentalBookingPayment(
            actionTitle = "Request booking",
            hasError = problem != null,
            scrollToSection = problem?.let { "payment" },
            sections = listOf(
                RentalBookingPayment.Section(
                    listOf(
                        RentalBookingPayment.Section.Element.Title("title", rental.ad.model),
                        RentalBookingPayment.Section.Element.Option(
                            RentalBookingPayment.Section.Element.Option.Control.Value(RentalBookingPayment.Section.Element.Option.Control.Value.Style.BOLD, "DKK ${rental.price}"),
                            null, "total", "total", "${rental.days} days", "Total",
                        ),
                    ),
                    "summary",
                ),
                RentalBookingPayment.Section(listOf(rental.coupon?.let { (code, discount) ->
                    RentalBookingPayment.Section.Element.Option(RentalBookingPayment.Section.Element.Option.Control.RemoveCoupon("Remove"),
                        null, "coupon", "remove_coupon", "DKK -$discount", "Coupon $code")
                } ?: RentalBookingPayment.Section.Element.Link(RentalBookingPayment.Section.Element.Link.Action.ApplyCouponCode, "Add coupon code", true, "coupon"),
                    RentalBookingPayment.Section.Element.Link(RentalBookingPayment.Section.Element.Link.Action.CancellationPolicy, "Cancellation policy", true, "policy")), "coupon"),
                RentalBookingPayment.Section(listOfNotNull(problem, card), "payment"),
            ),
        )
    }

    /**
     * users/rentals/all: the user's rentals (those of the owner's ads for the filter "owner", else
     * those the user rents), with a multi-select filter by their state and a date range filter by their pickup
     * day; the states and the period asked for narrow the list.
     */
    private fun rentalsAll(session: BackendStandIn.Account, filter: String?, states: List<String>, period: ClosedRange<java.time.LocalDate>?): UserRentalsAll {
        val mine = rentals.filter { if (filter == "owner") it.ad.owner === session else it.renter === session }
        val shown = mine.filter { (states.isEmpty() || it.state.name.lowercase() in states) && (period == null || it.from.toLocalDate() in period) }
        fun Rental.State.shown() = name.lowercase().replaceFirstChar { it.uppercase() }
        val options = Rental.State.entries.map { state ->
            UserRentalsAll.Filter.Settings.MultiSelect.Option(state.name.lowercase(), null, state.name.lowercase() in states, state.name.lowercase(), null,
                listOf(UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label(UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Color.DEFAULT,
                    UserRentalsAll.Filter.Settings.MultiSelect.Option.TitleElement.Label.Style.REGULAR_TITLE, state.shown())))
        }
        val elements = shown.map { rental ->
            UserRentalsAll.Section.Element.Rental(emptyList(), rental.id, "rental-${rental.id}", null,
                "${rental.from.format(SHOWN)} - ${rental.to.format(SHOWN)}", listOf(rental.state.shown()), rental.ad.model)
        }
        return UserRentalsAll(
            filters = listOf(UserRentalsAll.Filter(null, UserRentalsAll.Filter.Screen("Clear", "Show rentals", "Rental state"), states.isNotEmpty(), "state",
                UserRentalsAll.Filter.Settings.MultiSelect(options), "State"),
                UserRentalsAll.Filter(null, UserRentalsAll.Filter.Screen("Clear", "Show rentals", "Period"), period != null, "period",
                    UserRentalsAll.Filter.Settings.DateRange(period?.let { UserRentalsAll.Filter.Settings.DateRange.Range(it.endInclusive, it.start) }), "Period")),
            pagination = null,
            sections = listOf(UserRentalsAll.Section(elements.ifEmpty { listOf(UserRentalsAll.Section.Element.EmptyState("none", "No rentals")) }, "rentals")),
            title = "Rentals",
        )
    }

    /** The app's Jackson model in the envelope, written by the app's own object mapper. */
    private fun okJackson(exchange: HttpExchange, value: Any) =
        server.respond(exchange, 200, buildJsonObject { put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(value))) })

    /** The ads that meet the search conditions: price per day within the range, instant booking when asked. */
    private fun search(conditions: JsonObject): List<Ad> = ads.filter { ad ->
        (conditions.int("price_max")?.let { ad.dailyPrice <= it } ?: true) &&
            (conditions.int("price_min")?.let { ad.dailyPrice >= it } ?: true) &&
            (conditions["instant_booking"]?.jsonPrimitive?.content != "true" || ad.instantBooking) &&
            ad.equipment.containsAll(conditions["equipment"]?.jsonPrimitive?.content?.split(',').orEmpty())
    }

    private fun hit(ad: Ad, session: BackendStandIn.Account?) = RentalAdHit.Result(
        averageDailyRate = ad.dailyPrice.toFloat(),
        currencyCode = "DKK",
        detailsRow = null,
        downplay = false,
        favorite = session != null && session.id in ad.favoriteOf,
        handoverText = ad.location,
        id = ad.id,
        instantBooking = ad.instantBooking,
        instantBookingText = if (ad.instantBooking) "Instant booking" else "",
        keyless = false,
        latitude = 56.15,
        longitude = 10.2,
        model = ad.model,
        period = null,
        pictures = emptyList(),
        ratingRow = CellRow.BodyItem.Row(null, emptyList(), "rating", null, null),
        shortPeriodPrice = null,
        topFeature = null,
    )

    private fun searchAnswer(count: Int, hits: List<RentalAdHit>) = RentalAdsSearch(
        count = count.toLong(),
        filters = RentalAdsSearch.Filters(emptyList()),
        hideSearchedLocationMarker = true,
        highDemandWarningText = null,
        hits = hits,
        locationSearchDestination = Destination.RentalAdSearch(null, null, null, null, null, null, startDateTime = null),
        poiHits = emptyList(),
        rentalAdsSearchQueryInfo = null,
        top = Section(elements = emptyList(), identifier = "top", style = Section.Style.Default),
    )

    private fun filter() = RentalAdsFilter(
        classifications = emptyList(),
        delivery = RentalAdsFilter.Option(false, "Delivered to you", false, "Delivery", false),
        instantBooking = RentalAdsFilter.Option(false, "Book without waiting for the owner", false, "Instant booking", true),
        keyless = RentalAdsFilter.Option(false, "Open with the app", false, "Keyless", false),
        maxDistance = RentalAdsFilter.MaxDistance(null, listOf(RentalAdsFilter.MaxDistance.Option(null, "Any distance")), "Distance"),
        // The equipment the ads have, the first two shown, the rest behind "see all".
        optionGroups = ads.flatMap { it.equipment }.distinct().sorted().map { RentalAdsFilter.OptionGroup.Option(false, null, false, false, it, it) }
            .takeIf { it.isNotEmpty() }?.let { listOf(RentalAdsFilter.OptionGroup(it, "equipment", "Equipment", it.take(2), RentalAdsFilter.OptionGroup.Style.DEFAULT)) }.orEmpty(),
        priceSlider = RentalAdsFilter.PriceSlider(maximum = 2000, minimum = 0, step = 50, currencyCode = "DKK"),
        sortBy = RentalAdsFilter.SortBy("relevance", "Sort by", listOf(RentalAdsFilter.SortBy.Option(null, false, "relevance", "Relevance"))),
    )

    private fun details(ad: Ad, session: BackendStandIn.Account?): RentalAdDetails {
        val favorite = session != null && session.id in ad.favoriteOf
        return RentalAdDetails(
            action = null,
            bottom = null,
            disableAnimation = true,
            header = RentalAdDetails.Header(favorite = favorite, pictures = emptyList(), share = null),
            pagination = null,
            sections = emptyList(),
            serverKeyValues = null,
            top = null,
            bookingDetails = RentalAdDetails.BookingDetails(
                state = RentalAdDetails.BookingDetails.State.Bookable(title = "Book", phoneVerified = true),
                price = RentalAdDetails.BookingDetails.Price(title = "DKK ${ad.dailyPrice} per day", subtitle = ""),
            ),
            car = RentalAdDetails.Car(title = ad.model, location = RentalAdDetails.Car.Location(name = ad.location)),
            favorite = favorite,
        )
    }

    private fun body(exchange: HttpExchange): JsonObject =
        DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" }).jsonObject

    private fun JsonObject.int(key: String) = this[key]?.takeIf { it != JsonNull }?.jsonPrimitive?.intOrNull

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }

    private fun notFound(exchange: HttpExchange) = server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })

    /** The steps of renting [ad]: its booking (at once, or as a request to its owner), its pickup and its return. */
    private fun howItWorks(ad: Ad) = RentalAdHowItWorks(listOf(
        RentalAdHowItWorks.Step("Book the ${ad.model}", if (ad.instantBooking) "Pick your period and the car is yours at once." else "Pick your period and send the owner your request.", Url("https://app.example/how_it_works/${ad.id}/book.jpg")),
        RentalAdHowItWorks.Step("Pick it up in ${ad.location}", "Meet ${ad.owner?.firstName ?: "the owner"} and check the car together.", Url("https://app.example/how_it_works/${ad.id}/pickup.jpg")),
        RentalAdHowItWorks.Step("Return it", "Bring the car back to ${ad.location} at the end of your period.", Url("https://app.example/how_it_works/${ad.id}/return.jpg")),
    ))

    private companion object {
        val HOW_IT_WORKS = Regex("rental_ads/(\\d+)/how_it_works")
        val ZONE: ZoneId = ZoneId.of("Europe/Copenhagen")
        val SHOWN: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM HH:mm")
        val BOOKING = Regex("rental/(\\d+)/booking")
        val CANCEL = Regex("rentals/(\\d+)/cancel")
        val REJECT = Regex("rentals/(\\d+)/reject")
        val PHOTOS = Regex("rental/(\\d+)/condition_photos")
        val POLICY = Regex("rental/(\\d+)/cancellation_policy")
        const val EXTRA_DRIVER_DAILY = 50
        const val DELIVERY_FEE = 150
    }
}
