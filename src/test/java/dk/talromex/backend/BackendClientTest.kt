/*
 * Exercises the backend client, built with the app's own HttpClient, against an HTTP server in the
 * same process on a loopback port. Each test sets the status and body the server answers with,
 * calls endpoints, and then checks the decoded result, the logged requests and how often a 401 led
 * to logout. JUnit creates a new instance for each test, so the answer, the request log and the
 * server are never shared between tests.
 */
package dk.talromex.backend

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import arrow.core.raise.either
import arrow.core.raise.toEither
import com.sun.net.httpserver.HttpServer
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.endpoints.session.SessionEndpoints.checkFacebook
import dk.talromex.backend.endpoints.session.SessionEndpoints.deleteSession
import dk.talromex.backend.endpoints.session.SessionEndpoints.getApiVersionStatus
import dk.talromex.backend.endpoints.session.SessionEndpoints.login
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.api.PlaceType
import dk.talromex.backend.model.domain.users.LoginRequest
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.dependencyinjection.ApplicationModule
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.logger.PreviewLogger
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The backend client as the app's graph builds it (ApplicationModule's HttpClient), against a loopback server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendClientTest {

    /**
     * Status and body sent for every request until a test reassigns it; it starts as 200 with an
     * empty object.
     */
    private var answer = 200 to "{}"
    /**
     * Each entry holds the method, the URI with its query and the X-Access-Token header, so the
     * path, the query encoding and the token are all checked together.
     */
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port; a backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("X-Access-Token")}"
            val body = answer.second.toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.first, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private var logouts = 0
    /**
     * Read after start() has bound the server, when the real port is known.
     */
    private val base = "http://127.0.0.1:${server.address.port}"
    private val client = BackendClient(
        accessTokenProvider = object : AccessTokenProvider { override suspend fun getAccessToken() = "token-1" },
        backendClientConfiguration = object : BackendClientConfiguration() {
            override val baseUrl = Url("$base/api/v1/")
            override val baseUrlDirect = Url(base)
            // Even with a trailing double slash in this base, the first test expects the request
            // path to have a single slash before the endpoint.
            override val baseUrlV2 = Url("$base/api/v2//")
        },
        connectionManager = object : ConnectionManager {
            // Counts logouts so that the 401 test can tell which responses ended the session.
            override suspend fun logout() { logouts++ }
            override suspend fun resetBackendHost() = Unit
        },
        deviceFingerprintProvider = object : DeviceFingerprintProvider { override suspend fun getDeviceFingerprint() = null },
        httpClient = ApplicationModule.provideHttpClient(EnvironmentConfig { error("no feature flags here") }, DEFAULT_OBJECT_MAPPER),
        logger = PreviewLogger,
        networkTypeProvider = object : NetworkTypeProvider { override fun getCurrent() = "wifi" },
        themeProvider = SessionThemeProvider(ApplicationProvider.getApplicationContext()),
    )

    /**
     * A delay of 0 stops the server at once and frees its port after each test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun theBaseAndTheEndpointJoinWithOneSlashAndTheAnswerIsReadFromItsDataSection() = runBlocking {
        answer = 200 to """{"data":{"deprecated":true,"removed":false,"supported":true}}"""
        assertEquals(Either.Right(ApiVersionStatusResponse(deprecated = true, removed = false, supported = true)), client.getApiVersionStatus().toEither())
        answer = 200 to """{"data":{"name":"x"}}"""
        client.checkFacebook("a b&c").toEither()
        // A space in the query becomes + and & becomes %26, so the whole token stays one parameter
        // value.
        assertEquals(listOf("GET /api/v1/status token-1", "GET /api/v2/users/facebook_check?token=a+b%26c token-1"), requests)
        // A success answer without its data section is the backend's fault, not a value
        answer = 200 to """{"meta":{}}"""
        // The cast fails the test if the call succeeded, because leftOrNull then gives null, or if
        // it returned a different error type.
        val missing = client.getApiVersionStatus().toEither().leftOrNull() as BackendClientError.BackendError
        assertEquals(HttpStatusCode.OK, missing.httpStatusCode)
    }

    @Test
    fun a401LogsOutUnlessTheEndpointAcceptsItAndOnlyAcceptedStatusesHaveTheirBodyRead() = runBlocking {
        // The log-in accepts 401: its body is the endpoint's error, and the session stays
        answer = 401 to """{"data":{"reason":"invalid_combination"}}"""
        assertEquals(
            Either.Left(BackendClientError.ApiError(EmailPasswordLoginError(EmailPasswordLoginError.Reason.INVALID_COMBINATION))),
            client.login(LoginRequest("a@b.dk", "pw")).toEither(),
        )
        assertEquals(0, logouts)
        // A body that isn't the error envelope is a backend error with its cause
        answer = 401 to "<html>Unauthorized</html>"
        val unreadable = client.login(LoginRequest("a@b.dk", "pw")).toEither().leftOrNull() as BackendClientError.BackendError
        assertEquals(HttpStatusCode.Unauthorized, unreadable.httpStatusCode)
        assertNotNull(unreadable.cause)
        assertEquals(0, logouts)
        // Any other call's 401 logs out and fails without reading the body
        answer = 401 to """{"data":{}}"""
        val refused = client.deleteSession().toEither().leftOrNull() as BackendClientError.BackendError
        assertEquals(HttpStatusCode.Unauthorized, refused.httpStatusCode)
        // The count goes from 0 to 1 only here, so this call alone caused a logout.
        assertEquals(1, logouts)
        // A status the endpoint doesn't accept isn't read either, and doesn't log out
        answer = 500 to """{"data":{"reason":"blacklisted"}}"""
        val failed = client.login(LoginRequest("a@b.dk", "pw")).toEither().leftOrNull() as BackendClientError.BackendError
        assertEquals(HttpStatusCode.InternalServerError, failed.httpStatusCode)
        // The failure message carries the status code.
        assertTrue(failed.message!!.contains("500"))
        assertEquals(1, logouts)
    }

    @Test
    fun anAcceptedErrorStatusOfADeleteIsRaisedAsTheEndpointsErrorNotReturned() = runBlocking {
        answer = 404 to """{"data":{"reason":"gone"}}"""
        // Builds the delete closure directly with 404 as its only accepted status; invoking it
        // needs a Raise receiver, which the either block below supplies.
        val delete = BackendClientDeleteInlinedRequestClosure<Map<String, String>, Unit>(client, client.url("session"), BackendClientDeleteClosure2(BackendClientDeleteClosure), listOf(404))
        // The accepted 404's body is raised as ApiError, so the result is Left even though the
        // success type is Unit.
        assertEquals(Either.Left(BackendClientError.ApiError(mapOf("reason" to "gone"))), either<BackendClientError<Map<String, String>>, Unit> { delete(this) })
    }

    @Test
    fun aPlacesSnakeCaseTypesAreReadAsTheirPlaceTypes() = runBlocking {
        // The results use snake_case type names and snake_case fields.
        answer = 200 to """{"data":{"results":[{"formatted_address":"Aarhus","address_components":[],"types":["point_of_interest","establishment"],
            "geometry":{"location":{"lat":56.1,"lng":10.2},"viewport":{"northeast":{"lat":56.2,"lng":10.3},"southwest":{"lat":56.0,"lng":10.1}}}}]}}"""
        // single() fails unless exactly one result was decoded.
        val place = OtherEndpoints.googleGeocodeCache(client, "place-1").toEither().getOrNull()!!.results.single()
        assertEquals(listOf(PlaceType.pointOfInterest, PlaceType.establishment), place.types)
    }
}
