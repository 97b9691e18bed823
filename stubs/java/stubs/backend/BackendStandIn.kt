/*
 * Stand-in for the app's own backend server, which can't be had here: a small HTTP server on a
 * free loopback port (the JDK's com.sun.net.httpserver) that answers the endpoints the app's jobs
 * call, from data it holds and changes. It speaks the backend's wire form: each answer is the
 * envelope {"data": ...}, written from the app's own models by their kotlinx.serialization form.
 * The start and the tests start it and point the app at it through the app's own backend-host
 * setting (BackendHost.Manual with the address of this server).
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.Support
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.LoginRequest
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.LoginUser
import dk.talromex.backend.model.domain.users.UserCheck
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.destinations.Destination
import io.ktor.http.Url
import dk.talromex.core.mappers.DEFAULT_JSON
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BackendStandIn : AutoCloseable {

    /** A user account as the server keeps it. */
    class Account(val id: Long, var email: String, var password: String, val firstName: String, val lastName: String, val country: CountryCode)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    internal var support = Support(supportPhone = "+45 70 00 00 00", supportEmail = "support@app.example")
    private val signup = UserSignup(
        countries = CountryCode.entries.map { UserSignup.Country(key = it.isoCode, name = it.name) },
        generalTermsUrl = Url("https://app.example/terms"),
        privacyPolicyUrl = Url("https://app.example/privacy"),
    )

    /** The tabs of a logged-in user's main screen (the server picks them; every account has these). */
    private var userTabs = UserTabs(
        avatarUrl = null,
        destination = null,
        loadUserConsent = false,
        selectedTabType = null,
        tabs = listOf(
            UserTabs.Tab.SearchRentalTab(UserTabs.Tab.NamedIcon.SEARCH, "Rent a car"),
            UserTabs.Tab.SearchRidesharingTab(UserTabs.Tab.NamedIcon.PEOPLE, "Find a ride"),
        ),
    )

    /** The rental search tab: no cards yet, and a location search with nothing filled in. */
    private var searchRental = UserSearchRental(
        cards = emptyList(),
        locationSearchDestination = Destination.RentalAdSearch(null, null, null, null, null, null, startDateTime = null),
        isSubscriber = false,
    )

    /** host:port, the value of the app's manual backend host. */
    val address: String get() = "${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (exception: Exception) {
                respond(exchange, 500, buildJsonObject { })
            }
        }
    }

    fun start(): BackendStandIn = apply { server.start() }

    /** An account made before the app runs, as one made on another device. */
    @Synchronized
    fun addAccount(email: String, password: String, firstName: String, lastName: String, country: CountryCode): Account =
        Account((accounts.maxOfOrNull { it.id } ?: 0) + 1, email, password, firstName, lastName, country).also { accounts += it }

    /** The accounts the server holds. */
    @Synchronized
    fun accounts(): List<Account> = accounts.toList()

    override fun close() = server.stop(0)

    @Synchronized
    private fun route(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
            .removePrefix(API_CURRENT).removePrefix(API_V2).trim('/')
        val token = exchange.requestHeaders.getFirst("X-Access-Token")
        val session = token?.let { sessions[it] }
        when {
            method == "GET" && path == "status" ->
                ok(exchange, ApiVersionStatusResponse.serializer(), ApiVersionStatusResponse(deprecated = false, removed = false, supported = true))
            method == "GET" && path == "support" ->
                ok(exchange, Support.serializer(), support)
            method == "POST" && path == "sessions/email_password" -> {
                val request = read(exchange, LoginRequest.serializer())
                val account = accounts.firstOrNull { it.email.equals(request.email, ignoreCase = true) && it.password == request.password }
                if (account == null) {
                    respond(exchange, 401, envelope(EmailPasswordLoginError.serializer(), EmailPasswordLoginError(EmailPasswordLoginError.Reason.INVALID_COMBINATION)))
                } else {
                    ok(exchange, LoginResult.serializer(), authenticate(account))
                }
            }
            method == "GET" && path == "users/signup" ->
                ok(exchange, UserSignup.serializer(), signup)
            method == "POST" && path == "users/check" -> {
                val email = DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["email"]?.jsonPrimitive?.content
                val known = accounts.any { it.email.equals(email, ignoreCase = true) }
                ok(exchange, UserCheck.serializer(), UserCheck(if (known) UserCheck.Flow.LOGIN else UserCheck.Flow.SIGNUP))
            }
            method == "POST" && path == "users" -> {
                val request = read(exchange, CreateUserData.serializer())
                val problems = buildMap {
                    if (!request.email.matches(EMAIL)) put("email", listOf("invalid"))
                    else if (accounts.any { it.email.equals(request.email, ignoreCase = true) }) put("email", listOf("taken"))
                    if (request.password.length < 6) put("password", listOf("too_short"))
                    if (request.firstName.isBlank()) put("first_name", listOf("blank"))
                    if (request.lastName.isBlank()) put("last_name", listOf("blank"))
                    if (CountryCode.entries.none { it.isoCode == request.countryId }) put("country_id", listOf("invalid"))
                }
                if (problems.isNotEmpty()) {
                    respond(exchange, 400, envelope(SignupError.serializer(), SignupError(SignupError.Reason.INPUT_ERROR, problems)))
                } else {
                    val account = addAccount(request.email, request.password, request.firstName, request.lastName, CountryCode.entries.first { it.isoCode == request.countryId })
                    ok(exchange, LoginResult.serializer(), authenticate(account))
                }
            }
            method == "GET" && path == "users/tabs" && session != null ->
                ok(exchange, UserTabs.serializer(), userTabs)
            method == "GET" && path == "users/search/rental" && session != null ->
                ok(exchange, UserSearchRental.serializer(), searchRental)
            method == "DELETE" && path == "sessions/current" && session != null -> {
                sessions.remove(token)
                respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "GET" && path == "account/details" && session != null ->
                ok(exchange, AccountDetails.serializer(), accountDetails(session))
            method == "GET" && path == "users/settings" && session != null ->
                ok(exchange, UserSettings.serializer(), UserSettings(session.email, UserSettings.CloseAccount(unfinishedDetails = emptyList())))
            method == "POST" && path == "users/settings" && session != null -> {
                val body = DEFAULT_JSON.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val email = body["email"]?.jsonPrimitive?.content.orEmpty()
                val password = body["password"]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
                if (!email.matches(EMAIL) || accounts.any { it !== session && it.email.equals(email, ignoreCase = true) } ||
                    (password != null && password.length < 6)
                ) {
                    respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
                } else {
                    session.email = email
                    if (password != null) session.password = password
                    respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            session == null && path.startsWith("users/") && path != "users/forgotten_password" ->
                respond(exchange, 401, buildJsonObject { put("data", JsonNull) })
            else -> if (areas.none { it.route(exchange, method, path, session) }) respond(exchange, 404, buildJsonObject { put("data", JsonNull) })
        }
    }

    /** The answers of one area of the app (rentals, rides, ...), kept in a file of its own; true when it answered. */
    interface Area {
        fun route(exchange: HttpExchange, method: String, path: String, session: Account?): Boolean
    }

    val users = UserArea(this)
    val rides = RideArea(this)
    val rentalAds = RentalAdArea(this)
    val rentals = RentalArea(this)
    val money = MoneyArea(this)
    val messages = MessageArea(this)
    val contracts = ContractArea(this)
    val streams = StreamArea(this)
    val keyless = KeylessArea(this)
    val reports = ReportArea(this)

    private val areas: List<Area> get() = listOf(users, rides, rentalAds, rentals, money, messages, contracts, streams, keyless, reports)

    private fun authenticate(account: Account): LoginResult {
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        return LoginResult.Authenticated(token, LoginUser(Country(account.country), account.id), newsletterConsentModalType = null)
    }

    private fun accountDetails(account: Account) = AccountDetails(
        environment = AccountDetails.Environment(
            leasingDestination = null,
            loadUserConsent = false,
            privacyPolicyUrl = signup.privacyPolicyUrl,
            termsUrl = signup.generalTermsUrl,
            acknowledgementsUrl = Url("https://app.example/acknowledgements"),
            supportPhone = support.supportPhone,
            supportUrl = Url("https://app.example/support"),
        ),
        help = emptyList(),
        user = AccountDetails.User(
            approvalNotice = null,
            fullName = "${account.firstName} ${account.lastName}",
            getKeyless = null,
            id = account.id,
            inviteFriendPromotionText = "",
            pictureUrl = null,
            rating = 0,
            showRidesharing = false,
        ),
    )

    internal fun <T> read(exchange: HttpExchange, serializer: KSerializer<T>): T =
        DEFAULT_JSON.decodeFromString(serializer, exchange.requestBody.readBytes().decodeToString())

    internal fun <T> envelope(serializer: KSerializer<T>, value: T): JsonElement =
        buildJsonObject { put("data", DEFAULT_JSON.encodeToJsonElement(serializer, value)) }

    internal fun <T> ok(exchange: HttpExchange, serializer: KSerializer<T>, value: T) = respond(exchange, 200, envelope(serializer, value))

    internal fun respond(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().encodeToByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val API_CURRENT = "/api/android/v109/"
        const val API_V2 = "/api/v2/"
    }
}
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
