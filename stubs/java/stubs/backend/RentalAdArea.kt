/*
 * The backend stand-in's answers for a car owner's rental ads: the ads it holds (owner, title,
 * description), the owner's edit overview screen of an ad and the details edit screen, both the
 * server-driven screens the app draws (its own models, written in their wire form). A submitted
 * details screen changes the ad; a description the server refuses comes back with the error shown.
 * Each ad's damages (description, pictures) are listed, created, read and updated. Each owner has
 * one weekly key exchange schedule (every day available until the owner changes it).
 * An ad's pricing (a daily price and an extra kilometre price among the server's options, dynamic
 * pricing and the owner's own season rates within the server's bounds) and its booking settings
 * (active or not: an ad is deactivated only with a reason) are read and saved. New ads are listed
 * on the server's car creation page (a web page the app opens in its web view), whose address
 * carries a token of the owner: its form makes the ad, and the answer's script tells the app
 * through the page's bridge (`android.carCreationCompleted(id, hasMultipleCars)`).
 * An ad's delivery (on or off with the owner's instructions, the distance it is delivered within, which the delivery
 * radius screen edits as a draft and turns off only once the owner confirmed it, and a price per distance range), its
 * parking (address, kind, pickup and return instructions), the owner's co-hosts (another user added by e-mail with a
 * role and the owner's cars) and the ad's pictures (uploaded to its car, removed and put in order) are read and saved.
 * Each ad keeps its activity log (a description saved is logged), which its owner reads newest first.
 * Single days of an ad's calendar get a price of their own (within the server's bounds, else the answer carries its
 * alert), shown on the calendar's days; an ad offers extra equipment of the server's kinds, each at one of its prices;
 * the recommendations for an ad come from what it lacks; a damage's picture is deleted. An ad's unavailable period
 * screen (a server screen, opened from the overview) shows the dates the app sends it and blocks them in the ad's calendar.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import io.ktor.http.Url
import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rentalad.RentalAdEditOverview
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element as CoHostElement
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDelivery
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.net.URLDecoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class RentalAdArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** A rental ad as the server keeps it. */
    class Ad(val id: Long, val owner: BackendStandIn.Account, var title: String, var description: String) {
        val damages = mutableListOf<Damage>()
        var dailyPrice = PRICE_OPTIONS[6]
        var extraKilometerPrice = EXTRA_KILOMETER_PRICES[1]
        var dynamicPricing = true
        /** The owner's own season rates; null while the ad follows the country's. */
        var rates: RentalAdEditPricingEditDynamic.Rates? = null
        var active = true
        /** The reason and comment given when the owner last deactivated the ad. */
        var deactivation: Pair<String, String?>? = null
        /** The ad's booking rules (BOOKING_RULES' keys) and whether each holds. */
        val rules = BOOKING_RULES.keys.associateWithTo(mutableMapOf()) { false }
        /** What was done to the ad, by whom and when, oldest first: its activity log. */
        val activity = mutableListOf<Activity>()
    }

    class Activity(val by: BackendStandIn.Account, val title: String, val at: ZonedDateTime)

    /** Something [by] did to [ad] earlier (as on another device), as its activity log records it. */
    @Synchronized
    fun addActivity(ad: Ad, by: BackendStandIn.Account, title: String, at: ZonedDateTime): Activity = Activity(by, title, at).also { ad.activity += it }

    /** A damage registered on an ad; its pictures are the ids of pictures uploaded before. */
    class Damage(val id: Long, var description: String?, val pictures: MutableList<Long>, val dateTime: BackendDateTime)

    private val ads = mutableListOf<Ad>()

    /** An ad the owner listed before the app runs. */
    @Synchronized
    fun addAd(owner: BackendStandIn.Account, title: String, description: String): Ad =
        Ad((ads.maxOfOrNull { it.id } ?: 100) + 1, owner, title, description).also { ads += it }

    /** A damage the owner registered earlier, with its pictures. */
    @Synchronized
    fun addDamage(ad: Ad, description: String, pictures: Int): Damage =
        Damage(nextDamageId++, description, MutableList(pictures) { nextPictureId++ }, BackendDateTime.now()).also { ad.damages += it }

    private var nextDamageId = 501L
    private var nextPictureId = 901L

    private val schedules = mutableMapOf<BackendStandIn.Account, List<KeyExchangeSchedule.Day>>()

    /** The owner's key exchange schedule as the server keeps it. */
    @Synchronized
    fun schedule(owner: BackendStandIn.Account): List<KeyExchangeSchedule.Day> =
        schedules.getOrPut(owner) { KeyExchangeSchedule.Day.DayName.entries.map { KeyExchangeSchedule.Day(it, KeyExchangeSchedule.Day.Availability.FULL, emptyList()) } }

    private val creationTokens = mutableMapOf<String, BackendStandIn.Account>()

    /** The address of the car creation page for [owner], as the server hands it to the app. */
    @Synchronized
    fun carCreationUrl(owner: BackendStandIn.Account) = creationTokens.entries.firstOrNull { it.value === owner }?.key.let { known ->
        val token = known ?: UUID.randomUUID().toString().also { creationTokens[it] = owner }
        "http://${server.address}/rental_ads/new?token=$token".toHttpUrl()
    }

    /** The ads the server holds. */
    @Synchronized
    fun ads(): List<Ad> = ads.toList()

    @Synchronized
    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        if (path == "rental_ads/key_exchange_schedule") return keyExchangeSchedule(exchange, method, session)
        if (path == "rental_ads/new") return carCreationPage(exchange, method)
        if (CALENDAR.matches(path) || INSTANT_BOOKING.matches(path)) return calendarAndInstantBooking(exchange, method, path, session)
        if (AD_SECTIONS.matches(path) || CO_HOST_DELETE.matches(path) || CAR_PICTURES.matches(path) || path == "rental_ads/co_hosts/roles_details") return deliveryParkingCoHostsAndPictures(exchange, method, path, session)
        if (method == "POST" && path == "rental_ads/activity_log") return activityLog(exchange, session)
        if (EQUIPMENT_AND_RECOMMENDATIONS.matches(path)) return extraEquipmentAndRecommendations(exchange, method, path, session)
        val edit = EDIT.matchEntire(path) ?: DAMAGES.matchEntire(path) ?: SETTINGS.matchEntire(path) ?: return false
        if (session == null) {
            server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            return true
        }
        val ad = ads.firstOrNull { it.id == edit.groupValues[1].toLong() && it.owner === session }
        if (ad == null) {
            server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
            return true
        }
        if (edit.groupValues[2] == "damages") return damages(exchange, method, ad, edit.groupValues[3])
        if (SETTINGS.matches(path)) return settings(exchange, method, ad, edit.groupValues[2])
        if (method != "POST") return false
        val values = DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" }).jsonObject
        when (edit.groupValues[2]) {
            "overview" -> server.ok(exchange, RentalAdEditOverview.serializer(), overview(ad))
            "details" -> {
                val submitted = (values["submit"] as? JsonPrimitive)?.booleanOrNull == true
                val description = (values["description"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: ad.description
                when {
                    !submitted -> server.ok(exchange, BasicApiModel.serializer(), details(description, error = null, action = null))
                    description.trim().length < MIN_DESCRIPTION ->
                        server.ok(exchange, BasicApiModel.serializer(), details(description, error = DESCRIPTION_TOO_SHORT, action = null))
                    else -> {
                        ad.description = description.trim()
                        ad.activity += Activity(session, "Description changed", ZonedDateTime.now())
                        server.ok(exchange, BasicApiModel.serializer(), details(ad.description, error = null, action = Action.Complete(null, null, null)))
                    }
                }
            }
            "unavailable" -> {
                val (from, to) = listOf("from_date", "to_date").map { (values[it] as? JsonPrimitive)?.contentOrNull?.let(java.time.LocalDate::parse) }
                // The period as the app sends it is blocked in the ad's calendar (its days not blocked yet).
                if (from != null && to != null) {
                    val held = blocks.getOrPut(ad) { mutableListOf() }
                    from.datesUntil(to.plusDays(1)).filter { date -> held.none { it.date == date } }.forEach { held += Block(nextBlockId++, it, null, null) }
                }
                server.ok(exchange, BasicApiModel.serializer(), unavailable(from, to))
            }
        }
        return true
    }

    /** An owner's ad's activity log (the ad named by rental_ad_id), newest first. */
    private fun activityLog(exchange: HttpExchange, session: BackendStandIn.Account?): Boolean {
        val id = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("rental_ad_id=") }?.substringAfter('=')?.toLongOrNull()
        val ad = ads.firstOrNull { it.id == id && it.owner === session }
        if (ad == null) return true.also { server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) }) }
        val entries = ad.activity.withIndex().reversed().map { (i, entry) ->
            RentalAdActivityLog.Section.Element.LogEntry(
                avatar = Url("https://app.example/users/${entry.by.id}/avatar.jpg"),
                destination = null,
                identifier = "activity-$i",
                subtitle = entry.at.format(DateTimeFormatter.ofPattern("d MMM yyyy HH:mm")),
                title = entry.title,
                userName = "${entry.by.firstName} ${entry.by.lastName}",
            )
        }
        server.ok(exchange, RentalAdActivityLog.serializer(), RentalAdActivityLog(
            pagination = null,
            refreshButtonTitle = "Refresh",
            screenSubtitle = ad.title,
            screenTitle = "Activity log",
            sections = listOf(RentalAdActivityLog.Section(entries.ifEmpty { listOf(RentalAdActivityLog.Section.Element.EmptyState("empty", "No activity yet")) }, "log")),
            serverKeyValues = null,
        ))
        return true
    }

    /** The car creation page: a form for the car's title; a filled one makes the ad and tells the app through the bridge. */
    private fun carCreationPage(exchange: HttpExchange, method: String): Boolean {
        val owner = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("token=") }?.removePrefix("token=")?.let { creationTokens[it] }
        val title = if (method == "POST") {
            exchange.requestBody.readBytes().decodeToString().split('&').firstOrNull { it.startsWith("title=") }
                ?.let { URLDecoder.decode(it.removePrefix("title="), "UTF-8").trim() }.orEmpty()
        } else ""
        val page = when {
            owner == null -> return html(exchange, 403, "<p>Log in to list your car.</p>")
            title.isEmpty() -> "<form method=\"post\"><label>Car<input name=\"title\"></label><button>List my car</button></form>" +
                (if (method == "POST") "<p>Give your car a name.</p>" else "")
            else -> {
                val ad = addAd(owner, title, "")
                "<script>android.carCreationCompleted(${ad.id}, ${ads.count { it.owner === owner } > 1})</script>"
            }
        }
        return html(exchange, 200, page)
    }

    private fun html(exchange: HttpExchange, status: Int, body: String): Boolean {
        val bytes = "<html><body>$body</body></html>".encodeToByteArray()
        exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return true
    }

    /** An ad's pricing, its dynamic pricing rates and its booking settings: read, and saved when the values are the server's. */
    private fun settings(exchange: HttpExchange, method: String, ad: Ad, section: String): Boolean {
        val saved = when {
            method == "GET" -> null
            method != "POST" -> return false
            section == "pricing" -> DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdEditPricing::class.java).let {
                (it.dailyPrice in PRICE_OPTIONS && it.extraKilometerPrice in EXTRA_KILOMETER_PRICES).also { valid ->
                    if (valid) { ad.dailyPrice = it.dailyPrice; ad.extraKilometerPrice = it.extraKilometerPrice; ad.dynamicPricing = it.dynamicPricingEnabled }
                }
            }
            section == "booking_settings" -> DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdEditBookingSettings::class.java).let {
                val deactivating = ad.active && !it.active
                (!deactivating || it.reason != null).also { valid ->
                    if (valid && deactivating) ad.deactivation = it.reason!! to it.comment
                    if (valid) ad.active = it.active
                    if (valid) it.options.filter { option -> option.key in ad.rules }.forEach { option -> ad.rules[option.key] = option.value.toBoolean() }
                }
            }
            else -> DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdEditPricingEditDynamic::class.java).let {
                val rates = it.userRates
                listOf(rates.lowWeekday, rates.lowWeekend, rates.lowHoliday, rates.highWeekday, rates.highWeekend, rates.highHoliday).all { rate -> rate in MIN_RATE..MAX_RATE }.also { valid ->
                    if (valid) ad.rates = if (it.clearUserRates) null else rates
                }
            }
        }
        when {
            saved == false -> server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
            saved == true -> server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            section == "pricing" -> jackson(exchange, RentalAdEditPricing(
                dynamicPricing = RentalAdEditPricing.DynamicPricing(customRates = ad.rates != null, enabled = ad.dynamicPricing),
                excessMileageKilometerRate = 3, extraKilometerPrices = EXTRA_KILOMETER_PRICES, feePercentage = 20f, includedMileagePerDay = 200,
                periodPricingExamples = listOf(1 to "1 day", 7 to "1 week", 30 to "1 month").map { (days, period) ->
                    RentalAdEditPricing.PeriodPricingExample(period, "${ad.dailyPrice.amount.intValue * days} kr")
                }, priceOptions = PRICE_OPTIONS, priceSuggestions = null,
                selectedExtraKilometerPriceIndex = EXTRA_KILOMETER_PRICES.indexOf(ad.extraKilometerPrice), selectedPriceIndex = PRICE_OPTIONS.indexOf(ad.dailyPrice),
            ))
            section == "booking_settings" -> jackson(exchange, RentalAdEditBookingSettings(allowCarDeletion = false, sections = listOf(RentalAdEditBookingSettings.Section(null, ad.rules.map { (key, value) ->
                RentalAdEditBookingSettings.Section.Item(RentalAdEditBookingSettings.Section.Item.Control.Toggle(null, BOOKING_RULES.getValue(key), value), null, key)
            }, "Rules")), state = if (ad.active) "active" else "inactive"))
            else -> jackson(exchange, RentalAdEditPricingEditDynamic(
                MIN_RATE, MAX_RATE, step = 5, userRates = ad.rates ?: COUNTRY_RATES, countryRates = COUNTRY_RATES, hasCustomRates = ad.rates != null,
                faqUrl = "https://app.example/faq/dynamic_pricing".toHttpUrl(),
            ))
        }
        return true
    }

    private fun jackson(exchange: HttpExchange, value: Any) =
        server.respond(exchange, 200, buildJsonObject { put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(value))) })

    /** The owner's weekly key exchange schedule; an update replaces the days it carries. */
    private fun keyExchangeSchedule(exchange: HttpExchange, method: String, session: BackendStandIn.Account?): Boolean {
        if (session == null) {
            server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            return true
        }
        when (method) {
            "GET" -> server.ok(exchange, KeyExchangeSchedule.serializer(), KeyExchangeSchedule(schedule(session), multipleCars = false))
            "POST" -> {
                val update = server.read(exchange, UpdateKeyExchangeSchedule.serializer())
                val partialWithoutTimes = update.days.any { it.availability == KeyExchangeSchedule.Day.Availability.PARTIAL && it.intervals.isEmpty() }
                if (partialWithoutTimes) {
                    server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
                } else {
                    schedules[session] = schedule(session).map { day -> update.days.firstOrNull { it.dayName == day.dayName } ?: day }
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            else -> return false
        }
        return true
    }

    /** The damages of [ad]: the list, one damage, a new one, an edit. */
    private fun damages(exchange: HttpExchange, method: String, ad: Ad, rest: String): Boolean {
        val damage = rest.split('/').getOrNull(1)?.toLongOrNull()?.let { id -> ad.damages.firstOrNull { it.id == id } }
        when {
            method == "GET" && rest.isEmpty() -> server.ok(exchange, RentalAdDamages.serializer(), RentalAdDamages(
                damages = ad.damages.filter { !it.description.isNullOrBlank() && it.pictures.isNotEmpty() }.map {
                    RentalAdDamages.Damage(it.dateTime, it.description!!, it.id, it.pictures.size, pictureUrl(exchange, it.pictures.first()))
                },
                reportDamage = null, roadsideAssistance = null,
            ))
            method == "POST" && rest == "/create" -> {
                val created = Damage(nextDamageId++, null, mutableListOf(), BackendDateTime.now()).also { ad.damages += it }
                server.ok(exchange, RentalAdDamageCreated.serializer(), RentalAdDamageCreated(created.id))
            }
            damage == null -> return false
            method == "GET" && rest == "/${damage.id}" -> server.ok(exchange, RentalAdDamageDetail.serializer(), RentalAdDamageDetail(
                damage.description, damage.pictures.map { RentalAdDamageDetail.Picture(it, damage.dateTime, pictureUrl(exchange, it)) },
            ))
            method == "POST" && rest == "/${damage.id}/update" -> {
                val update = server.read(exchange, RentalAdDamageUpdate.serializer())
                if (update.description.isBlank() || damage.pictures.isEmpty()) {
                    server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
                } else {
                    damage.description = update.description
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "POST" && rest.startsWith("/${damage.id}/picture/") && rest.endsWith("/delete") -> {
                if (!damage.pictures.remove(rest.split('/')[3].toLongOrNull())) return false
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "POST" && rest == "/${damage.id}/delete" -> {
                ad.damages -= damage
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            else -> return false
        }
        return true
    }

    /** Where a picture would be served: on this server, which has none (the screens show their placeholder). */
    private fun pictureUrl(exchange: HttpExchange, id: Long) = Url("http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}/pictures/$id.jpg")

    /** The owner's overview of an ad: one row per part of the ad, each opening its edit screen. */
    private fun overview(ad: Ad) = RentalAdEditOverview(
        action = null,
        bottom = null,
        disableAnimation = null,
        header = RentalAdEditOverview.Header(active = ad.active, carCreation = null, imageUrl = null),
        pagination = null,
        sections = listOf(
            Section(
                elements = listOf(
                    cell("title", label(ad.title, TextStyle.TitleM), action = null),
                    cell("description", label("Description", TextStyle.BodyMStrong), label(ad.description, TextStyle.BodyM),
                        action = Action.Destination(Destination.RentalAdEditCarDetails(ad.id), null)),
                    cell("damages", label("Damages", TextStyle.BodyMStrong), action = Action.Destination(Destination.RentalAdEditDamage(ad.id), null)),
                    cell("handover", label("Handover times", TextStyle.BodyMStrong), action = Action.Destination(Destination.RentalAdEditHandoverTimes(ad.id), null)),
                    cell("calendar", label("Calendar", TextStyle.BodyMStrong), action = Action.Destination(Destination.RentalAdEditCalendar(ad.id), null)),
                    cell("delivery", label("Delivery", TextStyle.BodyMStrong), action = Action.Destination(Destination.RentalAdEditDelivery(ad.id), null)),
                    cell("pictures", label("Pictures", TextStyle.BodyMStrong), action = Action.Destination(Destination.RentalAdEditPhotos(ad.id), null)),
                    cell("co-hosts", label("Co-hosts", TextStyle.BodyMStrong), action = Action.Destination(Destination.RentalAdEditCoHosts(ad.id), null)),
                    cell("unavailable", label("Unavailable period", TextStyle.BodyMStrong),
                        action = Action.Destination(Destination.Screen("rental_ads/${ad.id}/edit/unavailable", null, Presentation.OnTop, null), null)),
                ),
                identifier = "ad",
                style = Section.Style.Default,
            ),
        ),
        serverKeyValues = null,
        top = null,
    )

    /** The details edit screen: the description as a text area, the server's error under it, and a save button. */
    private fun details(description: String, error: String?, action: Action?) = BasicApiModel(
        action = action,
        bottom = CellRow(
            action = null, backgroundColor = null,
            body = listOf(CellRow.BodyItem.BodyAtom(
                Atom.Button(Action.Submit(null, null), null, "Save", ButtonStyle(ButtonStyle.Color.Blue, ButtonStyle.Size.M, ButtonStyle.Style.Primary)),
                "save",
            )),
            leading = null, leadingAlignment = null, outerPadding = null, style = CellRow.Style.Raw, trailing = null, trailingAlignment = null,
        ),
        disableAnimation = null,
        pagination = null,
        sections = listOf(
            Section(
                elements = listOfNotNull(
                    SectionElement.InputSectionElement(
                        identifier = "description",
                        content = InputRow(
                            bottomSpacing = null, debounceIntervalMs = null, description = null, horizontalMargin = null, horizontalPadding = null,
                            input = InputRow.Input.TextAreaInput(characterLimit = null, heightInLines = 5),
                            title = label("Description", TextStyle.BodyMStrong),
                            serverKey = "description",
                            topSpacing = null,
                        ),
                        visibility = null,
                    ),
                    error?.let { cell("error", label(it, TextStyle.BodyS), action = null) },
                ),
                identifier = "details",
                style = Section.Style.Default,
            ),
        ),
        serverKeyValues = apiScreenServerKeyValuesOf("description" to ApiScreenServerValue.newValue(description)),
        top = null,
    )

    /**
     * The ad's unavailable period screen (a server screen the overview's destination opens): the dates picked, as the app
     * sends them back, in a cell that opens the date period picker within the next four weeks.
     */
    private fun unavailable(from: java.time.LocalDate?, to: java.time.LocalDate?) = java.time.LocalDate.now(CALENDAR_ZONE).let { today ->
        BasicApiModel(
            action = null, bottom = null, disableAnimation = null, pagination = null,
            sections = listOf(Section(
                elements = listOf(cell("dates", label("Dates", TextStyle.BodyMStrong), label(if (from != null && to != null) "$from – $to" else "Pick the dates", TextStyle.BodyM),
                    action = Action.SelectDatePeriod(today.plusDays(27), today, null, true, "from_date", "to_date", CALENDAR_ZONE, null))),
                identifier = "unavailable",
                style = Section.Style.Default,
            )),
            serverKeyValues = null,
            top = null,
        )
    }

    private fun label(text: String, style: TextStyle) = Atom.Label(null, null, null, null, null, style, text)

    private fun cell(identifier: String, vararg labels: Atom.Label, action: Action?) = SectionElement.CellSectionElement(
        identifier = identifier,
        content = CellRow(
            action = action, backgroundColor = null,
            body = labels.mapIndexed { index, it -> CellRow.BodyItem.BodyAtom(it, "$identifier-$index") },
            leading = null, leadingAlignment = null, outerPadding = null, style = CellRow.Style.Regular(null, null), trailing = null, trailingAlignment = null,
        ),
        visibility = null,
    )

    // ---- The ad's calendar (the owner's blocks) and its instant booking ----

    /** A period the owner blocked in an ad's calendar: all day (times null) or from [start] to [end] on each of its dates. */
    class Block(val id: Long, val date: java.time.LocalDate, val start: java.time.LocalTime?, val end: java.time.LocalTime?)

    /** An ad's instant booking as the server keeps it: off, or on with the notice the renter must give (a key of [BOOKING_NOTICES]). */
    class InstantBooking(var enabled: Boolean = false, var notice: Long = BOOKING_NOTICES.keys.first())

    private val blocks = mutableMapOf<Ad, MutableList<Block>>()
    private val instantBookings = mutableMapOf<Ad, InstantBooking>()
    private var nextBlockId = 701L

    /** The periods the owner blocked in [ad]'s calendar. */
    @Synchronized
    fun blocks(ad: Ad): List<Block> = blocks[ad].orEmpty().toList()

    /** [ad]'s instant booking setting. */
    @Synchronized
    fun instantBooking(ad: Ad): InstantBooking = instantBookings.getOrPut(ad) { InstantBooking() }

    /**
     * The calendar (this month and the next three, the owner's blocks as car occupancies), what creating a block needs, a new
     * block (refused when a date is past or already blocked, or its end is not after its start), and the instant booking
     * screen's sections and its update (refused for a notice the server doesn't offer).
     */
    private fun calendarAndInstantBooking(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val match = CALENDAR.matchEntire(path) ?: INSTANT_BOOKING.matchEntire(path)!!
        val ad = ads.firstOrNull { it.id == match.groupValues[1].toLong() && it.owner === session }
        if (ad == null) {
            server.respond(exchange, if (session == null) 401 else 404, buildJsonObject { put("data", JsonNull) })
            return true
        }
        val today = java.time.LocalDate.now(CALENDAR_ZONE)
        val held = blocks.getOrPut(ad) { mutableListOf() }
        val rest = match.groupValues[2]
        when {
            INSTANT_BOOKING.matches(path) && method == "GET" -> jackson(exchange, instantBookingScreen(instantBooking(ad)))
            INSTANT_BOOKING.matches(path) && method == "POST" -> {
                val update = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdEditInstantBooking::class.java)
                if (update.instantBookingNotice !in BOOKING_NOTICES) return true.also { server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) }) }
                instantBooking(ad).apply { enabled = update.enabled; notice = update.instantBookingNotice }
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "GET" && rest.isEmpty() -> server.ok(exchange, RentalAdCalendar.serializer(), RentalAdCalendar(
                calendarHorizon = null,
                calendarPeriod = RentalAdCalendar.CalendarPeriod(at(today.withDayOfMonth(1), java.time.LocalTime.MIDNIGHT), at(today.withDayOfMonth(1).plusMonths(4), java.time.LocalTime.MIDNIGHT)),
                carName = ad.title, dateInfoMap = dayPrices(ad).mapValues { (_, amount) -> RentalAdCalendar.DateInfo("$amount", "kr", RentalAdCalendar.DateInfo.Style.EMPHASIZED) }.ifEmpty { null },
                periods = held.map {
                    RentalAdCalendar.Period(
                        RentalAdCalendar.Period.Details.CarOccupancyDetails(blockerName = null, id = it.id, recurring = null),
                        at(it.date, it.start ?: java.time.LocalTime.MIDNIGHT), at(it.date, it.end ?: java.time.LocalTime.of(23, 59)),
                    )
                },
                screenSubtitle = "DKK, ${CALENDAR_ZONE.id}", timeZone = CALENDAR_ZONE,
            ))
            method == "GET" && rest == "/occupancies/create" ->
                server.ok(exchange, RentalAdCalendarOccupanciesCreate.serializer(), RentalAdCalendarOccupanciesCreate(CALENDAR_ZONE))
            method == "POST" && rest == "/occupancies/create" -> {
                val create = server.read(exchange, RentalAdCalendarOccupancyCreate.serializer())
                val interval = create.time as? RentalAdCalendarOccupancyCreate.Time.Interval
                val refused = create.dates.isEmpty() || create.dates.any { date -> date < today || held.any { it.date == date } } ||
                    (interval != null && !interval.end.isAfter(interval.start))
                if (refused) return true.also { server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) }) }
                create.dates.forEach { held += Block(nextBlockId++, it, interval?.start, interval?.end) }
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "POST" && rest == "/daily_price" -> jackson(exchange, dailyPrice(ad, DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdCalendarDailyPrice::class.java)))
            else -> return false
        }
        return true
    }

    private val dayPrices = mutableMapOf<Ad, MutableMap<java.time.LocalDate, Int>>()

    /** The owner's own prices of single days of [ad]'s calendar (in kr), by date; the other days cost the ad's daily price. */
    @Synchronized
    fun dayPrices(ad: Ad): Map<java.time.LocalDate, Int> = dayPrices[ad].orEmpty().toSortedMap()

    /**
     * The daily price screen of the selected dates: their own price when they share one, else the ad's; a price asked for
     * is checked ([MIN_DAY_PRICE] to [MAX_DAY_PRICE], else the answer carries the alert and nothing is saved) and, when
     * saved, becomes the dates' own price; a reset gives the dates the ad's price again.
     */
    private fun dailyPrice(ad: Ad, update: UpdateRentalAdCalendarDailyPrice): RentalAdCalendarDailyPrice {
        val own = dayPrices.getOrPut(ad) { mutableMapOf() }
        val asked = (update.update as? UpdateRentalAdCalendarDailyPrice.Update.SetPrice)?.amount?.toIntOrNull()
        val alert = DAY_PRICE_OUT_OF_RANGE.takeIf { asked != null && asked !in MIN_DAY_PRICE..MAX_DAY_PRICE }
        if (update.save && alert == null) when (update.update) {
            is UpdateRentalAdCalendarDailyPrice.Update.SetPrice -> update.dates.forEach { own[it] = asked!! }
            UpdateRentalAdCalendarDailyPrice.Update.Reset -> update.dates.forEach { own -= it }
            null -> Unit
        }
        val shared = update.dates.map { own[it] }.distinct().singleOrNull()
        val amount = when {
            update.update == UpdateRentalAdCalendarDailyPrice.Update.Reset -> ad.dailyPrice.amount.intValue
            asked != null -> asked
            else -> shared ?: ad.dailyPrice.amount.intValue
        }
        return RentalAdCalendarDailyPrice(
            alert = alert, amount = amount, currency = "DKK", moreInformation = null,
            notice = "Renters pay this price for each of the selected days.", priceEditedIcon = null,
            priceEditedNotice = if (shared != null) "These days have a price of their own." else null,
            renderedAmount = "$amount kr", resetButton = if (shared != null) "Use the ad's daily price" else null,
            saveButton = "Save", screenTitle = "Daily price",
            sectionTitle = if (update.dates.size == 1) "Price of the day" else "Price of ${update.dates.size} days",
        )
    }

    private fun at(date: java.time.LocalDate, time: java.time.LocalTime) = LocalizedDateTime.of(date, time).toBackendDateTime(CALENDAR_ZONE)

    private fun instantBookingScreen(setting: InstantBooking) = RentalAdEditInstantBooking(
        bookingNoticeSection = RentalAdEditInstantBooking.BookingNoticeSection(
            explanation = "How long before the rental starts a renter can book instantly.",
            option = RentalAdEditInstantBooking.BookingNoticeSection.Option(
                actionTitle = "Change", bottomSheetTitle = "Booking notice", selectedValueKey = setting.notice, serverKey = "instant_booking_notice",
                values = BOOKING_NOTICES.map { (key, text) -> RentalAdEditInstantBooking.BookingNoticeSection.Option.Value(key, text) },
            ),
            title = "Booking notice",
        ),
        faqSection = RentalAdEditInstantBooking.FaqSection(emptyList(), "Questions"),
        handoverTimesSection = null,
        optionSection = RentalAdEditInstantBooking.OptionSection(
            explanation = "Renters book the car without waiting for your answer.",
            option = RentalAdEditInstantBooking.OptionSection.Option(setting.enabled, "Book instantly"),
            title = "Instant booking",
        ),
    )

    // ---- An ad's delivery and parking, the owner's co-hosts and the ad's pictures ----

    /**
     * An ad's delivery as the server keeps it: on or off, the owner's instructions, the distance it is delivered within
     * and a price per distance range (keys of [DELIVERY_RANGES]); the delivery radius screen edits a draft of it (started
     * afresh by its first call), which a save makes the ad's.
     */
    class Delivery(var enabled: Boolean = false, var instructions: String = "", var radiusKm: Int = DELIVERY_RADII.first()) {
        val rangePrices = DELIVERY_RANGES.keys.associateWith { 50 }.toMutableMap()
        /** The message or the reasons the owner gave when turning delivery off. */
        var disableMessage: Map<String, String>? = null
        internal var draft = Pair(enabled, radiusKm)
    }

    /** Where an ad's car is parked, how, and the owner's pickup and return instructions. */
    class Parking(var address: String = "Nørrebrogade 1, 2200 København N", var latitude: Double = 55.6867, var longitude: Double = 12.5590) {
        var option: String? = null
        var pickupInstructions = ""
        var returnInstructions = ""
    }

    /** An owner's co-host: another user who helps with the owner's ads in one of [CO_HOST_ROLES]. */
    class CoHost(val id: Long, val owner: BackendStandIn.Account, val account: BackendStandIn.Account, var role: String, val adIds: MutableSet<Long>)

    private val deliveries = mutableMapOf<Ad, Delivery>()
    private val parkings = mutableMapOf<Ad, Parking>()
    private val coHosts = mutableListOf<CoHost>()
    private val pictures = mutableMapOf<Ad, MutableList<Long>>()

    /** [ad]'s delivery. */
    @Synchronized
    fun delivery(ad: Ad): Delivery = deliveries.getOrPut(ad) { Delivery() }

    /** [ad]'s parking. */
    @Synchronized
    fun parking(ad: Ad): Parking = parkings.getOrPut(ad) { Parking() }

    /** The co-hosts of [owner]. */
    @Synchronized
    fun coHosts(owner: BackendStandIn.Account): List<CoHost> = coHosts.filter { it.owner === owner }

    /** The ids of [ad]'s pictures, in the order the ad shows them. */
    @Synchronized
    fun pictures(ad: Ad): List<Long> = pictures.getOrPut(ad) { mutableListOf() }.toList()

    /** Pictures the owner uploaded for [ad] before the app runs. */
    @Synchronized
    fun addPictures(ad: Ad, count: Int): List<Long> = List(count) { nextPictureId++ }.also { pictures.getOrPut(ad) { mutableListOf() } += it }

    /** The car of [ad], whose pictures the ad shows. */
    private fun carId(ad: Ad) = CAR_ID_OFFSET + ad.id

    /**
     * The delivery screens (the delivery switch with its instructions, the delivery radius with its draft, the disable
     * confirmation it asks for and the range prices), the parking screen and the parking and delivery overview; the
     * co-hosts of the owner (list, the add and manage form, the roles, added to and removed from a car); the ad's
     * pictures: listed, uploaded to its car, removed and put in order.
     */
    private fun deliveryParkingCoHostsAndPictures(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        if (session == null) return true.also { server.respond(exchange, 401, buildJsonObject { put("data", JsonNull) }) }
        val notFound = { true.also { server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) }) } }
        val refused = { true.also { server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) }) } }
        val done = { true.also { server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) }) } }
        if (path == "rental_ads/co_hosts/roles_details") return true.also { server.ok(exchange, RentalAdCoHostsRolesDetails.serializer(), rolesDetails()) }
        CO_HOST_DELETE.matchEntire(path)?.let { match ->
            val coHost = coHosts.firstOrNull { it.id == match.groupValues[1].toLong() && it.owner === session } ?: return notFound()
            coHosts -= coHost
            return done()
        }
        CAR_PICTURES.matchEntire(path)?.let { match ->
            val id = match.groupValues[1].toLongOrNull()
            if (id != null && method == "DELETE") {
                val ad = ads.firstOrNull { it.owner === session && id in pictures(it) } ?: return notFound()
                pictures.getValue(ad) -= id
                return done()
            }
            val carId = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("car_id=") }?.removePrefix("car_id=")?.toLongOrNull()
            val ad = ads.firstOrNull { it.owner === session && carId(it) == carId } ?: return notFound()
            // A picture is the multipart body's "photo" part.
            if (method != "POST" || !String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1).contains(Regex("name=\"?photo\"?"))) return refused()
            val picture = nextPictureId++
            pictures.getOrPut(ad) { mutableListOf() } += picture
            return true.also { server.ok(exchange, RentalAdPictureUploaded.serializer(), RentalAdPictureUploaded(picture)) }
        }
        val match = AD_SECTIONS.matchEntire(path) ?: return false
        val ad = ads.firstOrNull { it.id == match.groupValues[1].toLong() && it.owner === session } ?: return notFound()
        val delivery = delivery(ad)
        when (val section = match.groupValues[2]) {
            "delivery" -> if (method == "GET") jackson(exchange, deliveryScreen(delivery)) else {
                val update = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdEditDelivery::class.java)
                if (update.enabled && update.instructions.isNullOrBlank()) return refused()
                delivery.enabled = update.enabled
                if (update.enabled) delivery.instructions = update.instructions!!.trim() else delivery.disableMessage = update.message?.let { mapOf("message" to it) }
                return done()
            }
            "delivery_radius" -> {
                val update = server.read(exchange, UpdateRentalAdEditDeliveryRadius.serializer())
                if (update.radiusKm != null && update.radiusKm !in DELIVERY_RADII) return refused()
                if (update.reset == true) delivery.draft = delivery.enabled to delivery.radiusKm
                delivery.draft = (update.enable ?: delivery.draft.first) to (update.radiusKm ?: delivery.draft.second)
                if (update.deliveryRadiusDisabled == true) delivery.draft = false to delivery.draft.second
                // Turning delivery off is saved only once the owner confirmed it.
                val confirm = update.save && delivery.enabled && !delivery.draft.first && update.deliveryRadiusDisabled != true
                if (update.save && !confirm) {
                    if (delivery.enabled && !delivery.draft.first) delivery.disableMessage = update.disableFeedback?.serverKeyValues
                    delivery.enabled = delivery.draft.first
                    delivery.radiusKm = delivery.draft.second
                }
                server.ok(exchange, RentalAdEditDeliveryRadius.serializer(), deliveryRadiusScreen(ad, delivery, confirm))
            }
            "delivery/range_price" -> {
                val update = server.read(exchange, UpdateRentalAdEditDeliveryRangePrice.serializer())
                val range = DELIVERY_RANGES[update.key] ?: return notFound()
                val price = update.priceAmount?.intValue
                if (price != null && price !in 0..MAX_DELIVERY_PRICE) return refused()
                if (update.save && price != null) delivery.rangePrices[update.key] = price
                server.ok(exchange, RentalAdEditDeliveryRangePrice.serializer(), RentalAdEditDeliveryRangePrice(
                    actionTitle = "Save", explanation = "What a renter pays to have the car delivered within this distance.",
                    location = RentalAdEditDeliveryRangePrice.Location(parkingCoordinates(ad), RentalAdEditDeliveryRangePrice.Location.MapScreen(parking(ad).address, range.third),
                        maxRadiusKm = range.second, minRadiusKm = range.first),
                    maxPriceAmount = Money.Amount.fromIntValue(MAX_DELIVERY_PRICE),
                    price = Money(Money.Amount.fromIntValue(price ?: delivery.rangePrices.getValue(update.key)), "DKK"), title = range.third,
                ))
            }
            "parking" -> if (method == "GET") jackson(exchange, parkingScreen(parking(ad))) else {
                val update = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), UpdateRentalAdEditParking::class.java)
                if (update.pickupInstructions.isNullOrBlank() || update.returnInstructions.isNullOrBlank() || update.parking !in PARKING_OPTIONS.keys + null) return refused()
                parking(ad).apply {
                    address = update.location.name; latitude = update.location.latitude; longitude = update.location.longitude
                    option = update.parking; pickupInstructions = update.pickupInstructions!!.trim(); returnInstructions = update.returnInstructions!!.trim()
                }
                return done()
            }
            "parking_delivery" -> jackson(exchange, RentalAdEditParkingDelivery(
                RentalAdEditParkingDelivery.DeliverySection(
                    RentalAdEditParkingDelivery.DeliverySection.DeliveryRadius("Change", if (delivery.enabled) "Within ${delivery.radiusKm} km" else "Off", "Delivery"),
                    "Bring the car to the renter.", null, "Delivery",
                ),
                RentalAdEditParkingDelivery.LocationSection("Where renters pick up the car.",
                    RentalAdEditParkingDelivery.LocationSection.Location("Change", parking(ad).address, "Parking"), "Location"),
                "Parking and delivery",
            ))
            "pictures" -> server.ok(exchange, RentalAdEditPictures.serializer(), RentalAdEditPictures(carId(ad),
                pictures(ad).mapIndexed { index, id -> RentalAdEditPictures.Photo(id, index, pictureUrl(exchange, id)) }))
            "set_picture_order" -> {
                val order = server.read(exchange, UpdateRentalAdEditPictureOrder.serializer()).orderedPictureIds
                if (order.sorted() != pictures(ad).sorted()) return refused()
                pictures[ad] = order.toMutableList()
                return done()
            }
            "co_hosts" -> server.ok(exchange, RentalAdEditCoHosts.serializer(), coHostsScreen(ad))
            "co_hosts/add_to_car", "co_hosts/remove_from_car" -> {
                val id = DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["co_host_relationship_id"]?.jsonPrimitive?.longOrNull
                val coHost = coHosts.firstOrNull { it.id == id && it.owner === session } ?: return notFound()
                if (section.endsWith("add_to_car")) coHost.adIds += ad.id else coHost.adIds -= ad.id
                return done()
            }
            else -> {
                val coHost = section.removePrefix("co_hosts/manage/").toLongOrNull()?.let { id -> coHosts.firstOrNull { it.id == id && it.owner === session } ?: return notFound() }
                if (section != "co_hosts/add" && coHost == null) return false
                server.ok(exchange, RentalAdEditCoHost.serializer(), coHostForm(ad, coHost, DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject))
            }
        }
        return true
    }

    private fun parkingCoordinates(ad: Ad) = parking(ad).let { Coordinates(it.latitude, it.longitude) }

    private fun deliveryScreen(delivery: Delivery) = RentalAdEditDelivery(
        disableDialog = RentalAdEditDelivery.DisableDialog("Turn off", "Tell renters why (optional)", "Turn off delivery"),
        enabled = delivery.enabled, feedback = null,
        howItWorks = RentalAdEditDelivery.HowItWorks(listOf("The renter asks for delivery when booking and pays for it with the rent."), "How it works"),
        illustration = RentalAdEditDelivery.Illustration("Renters can have the car brought to them.", "Deliver your car"),
        instructions = RentalAdEditDelivery.Instructions("Tell the renter how the handover goes.", "For example where you meet", "Delivery instructions", delivery.instructions),
        newDeliveryAnnouncement = null,
    )

    private fun deliveryRadiusScreen(ad: Ad, delivery: Delivery, confirm: Boolean): RentalAdEditDeliveryRadius {
        val (enabled, radiusKm) = delivery.draft
        return RentalAdEditDeliveryRadius(
            actionTitle = "Save",
            deliverCarSection = RentalAdEditDeliveryRadius.DeliverCarSection(RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius(enabled, "Deliver the car"),
                "Bring the car to the renter within a distance of where it is parked.", "Delivery"),
            disableConfirmation = DISABLE_DELIVERY_CONFIRMATION.takeIf { confirm },
            distanceSection = if (!enabled) null else RentalAdEditDeliveryRadius.DistanceSection("How far you drive the car to a renter.",
                RentalAdEditDeliveryRadius.DistanceSection.Location("Change",
                    RentalAdEditDeliveryRadius.DistanceSection.Location.BottomSheet("Distance", DELIVERY_RADII.map { RentalAdEditDeliveryRadius.DistanceSection.Location.BottomSheet.Value("radius-$it", it, "$it km") }),
                    parkingCoordinates(ad), RentalAdEditDeliveryRadius.DistanceSection.Location.MapScreen(parking(ad).address, "Delivery area"), radiusKm, "$radiusKm km", "Distance"),
                "Distance"),
            feedbackSection = null,
            howItWorksSection = RentalAdEditDeliveryRadius.HowItWorksSection(
                listOf(RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph("The renter asks for delivery when booking and pays for it with the rent.", "booking", "Booking")), "How it works"),
            pricingSection = if (!enabled) null else RentalAdEditDeliveryRadius.PricingSection("What a renter pays for delivery, by distance.",
                DELIVERY_RANGES.filterValues { it.first < radiusKm }.map { (key, range) ->
                    RentalAdEditDeliveryRadius.PricingSection.RangePrice("Change", key, key, "${delivery.rangePrices.getValue(key)} kr", range.third)
                }, "Prices"),
            title = "Delivery",
        )
    }

    private fun parkingScreen(parking: Parking) = RentalAdEditParking(
        location = RentalAdEditParking.Location("Change", "Where renters pick up the car.", listOf("DK"), "Address",
            RentalAdEditParking.Location.Value(null, "DK", parking.latitude, parking.longitude, parking.address, null, null)),
        parking = RentalAdEditParking.Parking("How the car is parked.", PARKING_OPTIONS.map { (key, title) -> RentalAdEditParking.Parking.Option("", key, title) }, "Parking", parking.option),
        pickupInstructions = RentalAdEditParking.PickupInstructions("How the renter finds the car and its keys.", "Pickup instructions", parking.pickupInstructions),
        returnInstructions = RentalAdEditParking.ReturnInstructions("Where the renter leaves the car and its keys.", "Return instructions", parking.returnInstructions),
        title = "Parking",
    )

    private fun rolesDetails() = RentalAdCoHostsRolesDetails("Co-host roles", listOf(RentalAdCoHostsRolesDetails.Section(
        listOf(RentalAdCoHostsRolesDetails.Section.Element.Title("title", "What co-hosts can do")) +
            CO_HOST_ROLES.map { (key, role) -> RentalAdCoHostsRolesDetails.Section.Element.Cell(null, key, role.second, role.first) },
        "roles",
    )))

    private fun coHostsScreen(ad: Ad) = RentalAdEditCoHosts(activityLog = null, screenTitle = "Co-hosts", sections = listOf(RentalAdEditCoHosts.Section(
        listOf(
            RentalAdEditCoHosts.Section.Element.Title("title", "Co-hosts of ${ad.title}"),
            RentalAdEditCoHosts.Section.Element.Explanation("explanation", "Co-hosts help you with your cars' rentals."),
        ) + coHosts(ad.owner).map { coHost ->
            val onAd = ad.id in coHost.adIds
            RentalAdEditCoHosts.Section.Element.CoHost(
                actions = listOf(RentalAdEditCoHosts.Section.Element.CoHost.Action.Manage(coHost.id, RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.DEFAULT, "Manage")) +
                    if (onAd) RentalAdEditCoHosts.Section.Element.CoHost.Action.RemoveFromCar(coHost.id, RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.RED, "Remove from this car")
                    else RentalAdEditCoHosts.Section.Element.CoHost.Action.AddToCar(coHost.id, RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.DEFAULT, "Add to this car"),
                avatar = Url("http://${server.address}/pictures/avatar-${coHost.account.id}.jpg"), icon = null, identifier = "co-host-${coHost.id}",
                subtitle = CO_HOST_ROLES.getValue(coHost.role).first + if (onAd) "" else " (not on this car)",
                title = "${coHost.account.firstName} ${coHost.account.lastName}",
            )
        } + listOf(
            RentalAdEditCoHosts.Section.Element.Button(RentalAdEditCoHosts.Section.Element.Button.Action.ADD_NEW_CO_HOST, "Add a co-host", "add", RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY),
            RentalAdEditCoHosts.Section.Element.Link(RentalAdEditCoHosts.Section.Element.Link.Action.ROLES_DETAILS, "About co-host roles", "roles"),
        ),
        "co-hosts",
    )))

    /**
     * The form that adds a co-host by e-mail, or manages [coHost]: a role and the owner's cars. A submitted form is
     * saved when the e-mail is another user's who isn't a co-host yet, a role is picked and a car; otherwise it comes
     * back with the error.
     */
    private fun coHostForm(ad: Ad, coHost: CoHost?, values: kotlinx.serialization.json.JsonObject): RentalAdEditCoHost {
        val email = values["email"]?.jsonPrimitive?.contentOrNull?.trim() ?: ""
        val role = values["role"]?.jsonPrimitive?.contentOrNull ?: coHost?.role
        val adIds = (values["rental_ad_ids"] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { it.jsonPrimitive.longOrNull }?.toSet()
            ?: coHost?.adIds ?: setOf(ad.id)
        val owned = ads.filter { it.owner === ad.owner }
        val account = server.accounts().firstOrNull { it.email.equals(email, ignoreCase = true) }
        val error = if ((values["submit"] as? JsonPrimitive)?.booleanOrNull != true) null else when {
            coHost == null && (account == null || account === ad.owner) -> CO_HOST_UNKNOWN_EMAIL
            coHost == null && coHosts(ad.owner).any { it.account === account } -> "This user is your co-host already."
            role !in CO_HOST_ROLES -> "Pick a role for your co-host."
            owned.none { it.id in adIds } -> "Pick at least one of your cars."
            else -> null.also {
                val saved = coHost ?: CoHost(nextCoHostId++, ad.owner, account!!, role!!, mutableSetOf()).also { coHosts += it }
                saved.role = role!!
                saved.adIds.clear(); saved.adIds += owned.map { it.id }.filter { it in adIds }
            }
        }
        return RentalAdEditCoHost(
            actionTitle = if (coHost == null) "Invite" else "Save", activityLog = null, hasError = error != null,
            screenTitle = if (coHost == null) "Add a co-host" else "${coHost.account.firstName} ${coHost.account.lastName}",
            sections = listOf(RentalAdEditCoHost.Section(listOfNotNull(
                error?.let { CoHostElement.Notice(it, CoHostElement.Notice.Color.RED, "error", null) },
                if (coHost == null) CoHostElement.Title("email-title", "Co-host's e-mail") else null,
                if (coHost == null) CoHostElement.TextField("email", "email", email) else null,
                CoHostElement.Title("role-title", "Role"),
                CoHostElement.Permissions(CO_HOST_ROLES.map { (key, title) -> CoHostElement.Permissions.Option(key, key == role, key, title.second, title.first) }, "role"),
                CoHostElement.RentalAds(owned.map {
                    CoHostElement.RentalAds.Option("ad-${it.id}", CoHostElement.RentalAds.Option.Image(CoHostElement.RentalAds.Option.Image.Style.DEFAULT, Url("http://${server.address}/pictures/car-${it.id}.jpg")),
                        it.id in adIds, it.id.toInt(), null, listOf(CoHostElement.RentalAds.Option.TitleElement.Label(CoHostElement.RentalAds.Option.TitleElement.Label.Color.DEFAULT, CoHostElement.RentalAds.Option.TitleElement.Label.Style.REGULAR_TITLE, it.title)))
                }, "Cars", CoHostElement.RentalAds.SelectionAction("Deselect all", "Select all"), "rental_ad_ids"),
                CoHostElement.Link(CoHostElement.Link.Action.ROLES_DETAILS, "About co-host roles", "roles"),
            ), "co-host")),
        )
    }

    private var nextCoHostId = 801L

    // ---- An ad's extra equipment and the recommendations for its ad ----

    /** A piece of extra equipment as an ad offers it: on or off, its price a day (kr) and how many are offered. */
    class Equipment(var enabled: Boolean = false, var price: Int, var quantity: Int?)

    private val equipment = mutableMapOf<Ad, Map<String, Equipment>>()

    /** The extra equipment [ad] can offer, by kind (each of [EQUIPMENT_KINDS]); all off until the owner offers it. */
    @Synchronized
    fun equipment(ad: Ad): Map<String, Equipment> = equipment.getOrPut(ad) {
        EQUIPMENT_KINDS.mapValues { (_, kind) -> Equipment(false, kind.prices.first(), kind.maxQuantity?.let { 1 }) }
    }

    /**
     * The extra equipment screen (the kinds by category, as [ad] offers them) and its save, refused when an offered kind's
     * price is none of its options or its quantity isn't within 1 and its maximum; the recommendations for [ad], made from
     * what it lacks (delivery off, no extra equipment offered), each leading to its edit screen.
     */
    private fun extraEquipmentAndRecommendations(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val match = EQUIPMENT_AND_RECOMMENDATIONS.matchEntire(path)!!
        val ad = ads.firstOrNull { it.id == match.groupValues[1].toLong() && it.owner === session }
            ?: return true.also { server.respond(exchange, if (session == null) 401 else 404, buildJsonObject { put("data", JsonNull) }) }
        val offered = equipment(ad)
        when {
            match.groupValues[2] == "recommendations" && method == "GET" -> recommendations(exchange, RentalAdEditRecommendations(
                description = "Ads with these get more bookings.",
                importantInformation = RentalAdEditRecommendations.ImportantInformation("Good to know before renting out.", emptyList(), "Important information"),
                nudgeHeader = null,
                recommendations = listOfNotNull(
                    RentalAdEditRecommendations.Recommendation(RentalAdEditRecommendations.Recommendation.Color.BLUE, Destination.RentalAdEditDelivery(ad.id),
                        "http://${server.address}/icons/delivery.png".toHttpUrl(), "delivery", "Renters far from the car can book it.", RECOMMEND_DELIVERY).takeIf { !delivery(ad).enabled },
                    RentalAdEditRecommendations.Recommendation(RentalAdEditRecommendations.Recommendation.Color.GRAY, Destination.RentalAdEditExtraEquipment(ad.id),
                        "http://${server.address}/icons/equipment.png".toHttpUrl(), "equipment", "A child seat or snow chains earn you more.", "Offer extra equipment").takeIf { offered.values.none { it.enabled } },
                ),
                title = "Recommendations",
            ))
            match.groupValues[2] == "recommendations" -> return false
            method == "GET" -> jackson(exchange, RentalAdEditExtraEquipment(
                EQUIPMENT_KINDS.values.map { it.category }.distinct().map { category ->
                    RentalAdEditExtraEquipment.ExtraEquipmentCategory(category.first, EQUIPMENT_KINDS.filterValues { it.category == category }.map { (key, kind) ->
                        val own = offered.getValue(key)
                        RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment(kind.description, own.enabled, key, kind.name, dkk(own.price),
                            kind.prices.map { RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment.PriceOption(dkk(it)) },
                            kind.maxQuantity?.let { RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment.QuantityConfiguration(it, own.quantity ?: 1) })
                    }, category.second)
                },
                RentalAdEditExtraEquipment.LearnMore("Close", listOf(RentalAdEditExtraEquipment.LearnMore.Paragraph("The renter books the equipment with the car and pays for it with the rent.", "Booking")), "How it works"),
            ))
            else -> {
                val update = server.read(exchange, RentalAdEditExtraEquipmentRequest.serializer()).extraEquipmentList
                val refused = update.any { item ->
                    val kind = EQUIPMENT_KINDS[item.kind] ?: return@any true
                    item.enabled && (item.price.amount.intValue !in kind.prices || (kind.maxQuantity != null && item.quantity !in 1..kind.maxQuantity))
                }
                if (refused) return true.also { server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) }) }
                update.forEach { item -> offered.getValue(item.kind).apply { enabled = item.enabled; price = item.price.amount.intValue; quantity = item.quantity } }
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
        }
        return true
    }

    /** The recommendations in the wire form: each destination in its own (kotlinx) form, with its type. */
    private fun recommendations(exchange: HttpExchange, value: RentalAdEditRecommendations) {
        val json = DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(value)).jsonObject
        val recommendations = kotlinx.serialization.json.JsonArray((json.getValue("recommendations") as kotlinx.serialization.json.JsonArray).mapIndexed { index, element ->
            kotlinx.serialization.json.JsonObject(element.jsonObject + ("destination" to DEFAULT_JSON.encodeToJsonElement(dk.talromex.backend.data.mappers.DestinationSerializer, value.recommendations[index].destination!!)))
        })
        server.respond(exchange, 200, buildJsonObject { put("data", kotlinx.serialization.json.JsonObject(json + ("recommendations" to recommendations))) })
    }

    private fun dkk(amount: Int) = Money(Money.Amount.fromIntValue(amount), "DKK")

    /** A kind of extra equipment: its category (key and name), name, description, the prices a day it can have, how many at most. */
    class EquipmentKind(val category: Pair<String, String>, val name: String, val description: String, val prices: List<Int>, val maxQuantity: Int?)

    companion object {
        private val EDIT = Regex("rental_ads/(\\d+)/edit/(overview|details|unavailable)")
        private val DAMAGES = Regex("rental_ads/(\\d+)/(damages)((?:/.*)?)")
        private val SETTINGS = Regex("rental_ads/(\\d+)/edit/(pricing|pricing/edit_dynamic|booking_settings)")
        /** The daily prices an owner can pick (200 to 800 kr by 50) and the extra kilometre prices. */
        val PRICE_OPTIONS = (200..800 step 50).map { Money(Money.Amount.fromIntValue(it), "DKK") }
        val EXTRA_KILOMETER_PRICES = listOf("1.00", "1.50", "2.00", "2.50").map { Money(Money.Amount(it), "DKK") }
        /** The season rates (percent of the daily price) the server sets by country, and the bounds of an owner's own. */
        val COUNTRY_RATES = RentalAdEditPricingEditDynamic.Rates(-20, -10, 0, 10, 20, 30)
        const val MIN_RATE = -50
        const val MAX_RATE = 50
        const val MIN_DESCRIPTION = 20
        /** The bounds of a day's own price in an ad's calendar (kr), and the alert for a price outside them. */
        const val MIN_DAY_PRICE = 100
        const val MAX_DAY_PRICE = 5000
        const val DAY_PRICE_OUT_OF_RANGE = "A day's price is between 100 and 5000 kr."
        const val DESCRIPTION_TOO_SHORT = "Write at least 20 characters about the car."
        private val CALENDAR = Regex("rental_ads/(\\d+)/calendar((?:/occupancies/create|/daily_price)?)")
        private val INSTANT_BOOKING = Regex("rental_ads/(\\d+)/edit/instant_booking()")
        /** The time zone of the ads' calendars. */
        val CALENDAR_ZONE: java.time.ZoneId = java.time.ZoneId.of("Europe/Copenhagen")
        /** The booking notices an owner can ask of instant bookings, in hours, with their texts. */
        val BOOKING_NOTICES = linkedMapOf(1L to "1 hour", 12L to "12 hours", 24L to "1 day")
        /** The booking rules an owner can set on an ad, with their titles. */
        val BOOKING_RULES = linkedMapOf("pets_allowed" to "Pets allowed")
        private val AD_SECTIONS = Regex("rental_ads/(\\d+)/edit/(delivery|delivery_radius|delivery/range_price|parking|parking_delivery|pictures|set_picture_order|co_hosts(?:/add|/add_to_car|/remove_from_car|/manage/\\d+)?)")
        private val CO_HOST_DELETE = Regex("rental_ads/co_hosts/(\\d+)/delete")
        private val CAR_PICTURES = Regex("car_pictures(?:/(\\d+))?")
        private const val CAR_ID_OFFSET = 5000L
        /** The distances (km) an ad is delivered within, and its ranges of distance (from, to, title) that each have a price. */
        val DELIVERY_RADII = listOf(10, 20, 30)
        val DELIVERY_RANGES = linkedMapOf("0_10" to Triple(0, 10, "Up to 10 km"), "10_20" to Triple(10, 20, "10 to 20 km"), "20_30" to Triple(20, 30, "20 to 30 km"))
        const val MAX_DELIVERY_PRICE = 1000
        /** What the server asks of an owner who turns delivery off: a reason and a message. */
        val DISABLE_DELIVERY_CONFIRMATION = RentalAdEditDeliveryRadius.DisableConfirmation("Turn off delivery", listOf(RentalAdEditDeliveryRadius.DisableConfirmation.Section(listOf(
            RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title("title", "Why do you turn delivery off?"),
            RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option(RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio("too_far"), "too_far", "reason", "Renters live too far away"),
            RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option(RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio("no_time"), "no_time", "reason", "I have no time to deliver"),
            RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option(RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.TextArea(""), "comment", "comment", null),
        ), "reasons")), "Delivery")
        val PARKING_OPTIONS = linkedMapOf("street" to "On the street", "driveway" to "Private driveway", "garage" to "Garage")
        /** The roles of co-hosts: their titles and what each may do. */
        val CO_HOST_ROLES = linkedMapOf("full" to ("Full access" to "Bookings, calendar, prices and the car's handover."), "calendar" to ("Calendar" to "The calendar and booking requests."))
        const val CO_HOST_UNKNOWN_EMAIL = "No user of the app has this e-mail."
        private val EQUIPMENT_AND_RECOMMENDATIONS = Regex("rental_ads/(\\d+)/edit/(extra_equipment|recommendations)")
        val EQUIPMENT_KINDS = linkedMapOf(
            "child_seat" to EquipmentKind("comfort" to "Comfort", "Child seat", "A seat for a child of 9 to 18 kg.", listOf(50, 75, 100), maxQuantity = 2),
            "snow_chains" to EquipmentKind("winter" to "Winter", "Snow chains", "Chains for the front wheels.", listOf(0, 40), maxQuantity = null),
        )
        const val RECOMMEND_DELIVERY = "Deliver the car to renters"
    }
}
