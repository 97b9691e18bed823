/*
 * The rental area of the backend stand-in: the rental ads the server holds (searched and filtered,
 * shown, marked as favourites by users), answered from that data in the app's wire form.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.core.mappers.DEFAULT_JSON
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RentalArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A car for rent as the server keeps it: its price per day and who marked it as a favourite. */
    class Ad(val id: Long, val model: String, val dailyPrice: Int, val instantBooking: Boolean, val location: String) {
        val favoriteOf = mutableSetOf<Long>()
    }

    private val ads = mutableListOf<Ad>()

    /** An ad listed before the app runs. */
    @Synchronized
    fun addAd(model: String, dailyPrice: Int, instantBooking: Boolean = false, location: String = "Aarhus"): Ad =
        Ad((ads.maxOfOrNull { it.id } ?: 100) + 1, model, dailyPrice, instantBooking, location).also { ads += it }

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
            else -> return false
        }
        return true
    }

    /** The ads that meet the search conditions: price per day within the range, instant booking when asked. */
    private fun search(conditions: JsonObject): List<Ad> = ads.filter { ad ->
        (conditions.int("price_max")?.let { ad.dailyPrice <= it } ?: true) &&
            (conditions.int("price_min")?.let { ad.dailyPrice >= it } ?: true) &&
            (conditions["instant_booking"]?.jsonPrimitive?.content != "true" || ad.instantBooking)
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
        optionGroups = emptyList(),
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
}
