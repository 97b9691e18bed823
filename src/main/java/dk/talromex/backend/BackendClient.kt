/*
 * Builds backend URLs from configured bases and sends requests through a Ktor HttpClient, stamping
 * each one with shared headers and turning the answer into either a decoded value or a raised
 * BackendClientError. The verb helpers all lead to request, which returns a suspend lambda that
 * runs inside an Arrow Raise scope, so nothing is sent until that lambda is invoked. When it runs,
 * requestHttpResponse sends the call, and request then reads the status. An unaccepted 401 logs
 * out first, success statuses decode the success envelope, accepted error statuses decode a
 * failure envelope into ApiError, and every other status raises BackendError.
 */
package dk.talromex.backend

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.core.logger.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import java.util.Locale

/**
 * The injected providers supply the token, fingerprint, theme and network values that
 * requestHttpResponse reads on every call; connectionManager is reached only through
 * handleNoConnection and handleUnauthorized.
 */
public class BackendClient
    @Inject @JavaxInject
    constructor(
        private val accessTokenProvider: AccessTokenProvider,
        public val backendClientConfiguration: BackendClientConfiguration,
        private val connectionManager: ConnectionManager,
        private val deviceFingerprintProvider: DeviceFingerprintProvider,
        private val httpClient: HttpClient,
        public val logger: Logger,
        private val networkTypeProvider: NetworkTypeProvider,
        private val themeProvider: ThemeProvider,
    ) {
        // The default and wrapped closures are expected to set the HTTP method; acceptedErrorCodes
        // lists the error statuses whose failure body request decodes into an ApiError.
        public inline fun <reified A, reified R> get(
            url: Url,
            acceptedErrorCodes: List<Int> = emptyList(),
            noinline block: HttpRequestBuilder.() -> Unit = BackendClientGetClosure,
        ): suspend Raise<BackendClientError<R>>.() -> A =
            request<A, R>(url, acceptedErrorCodes, BackendClientGetClosure2(block))

        // Same as get, except the caller's block is wrapped in BackendClientPostClosure2 before
        // request receives it together with the same url and accepted codes.
        public inline fun <reified A, reified R> post(
            url: Url,
            acceptedErrorCodes: List<Int> = emptyList(),
            noinline block: HttpRequestBuilder.() -> Unit = BackendClientPostClosure,
        ): suspend Raise<BackendClientError<R>>.() -> A =
            request<A, R>(url, acceptedErrorCodes, BackendClientPostClosure2(block))

        // Same shape as post, with the block wrapped in BackendClientPatchClosure2.
        public inline fun <reified A, reified R> patch(
            url: Url,
            acceptedErrorCodes: List<Int> = emptyList(),
            noinline block: HttpRequestBuilder.() -> Unit = BackendClientPatchClosure,
        ): suspend Raise<BackendClientError<R>>.() -> A =
            request<A, R>(url, acceptedErrorCodes, BackendClientPatchClosure2(block))

        // Same shape as post, with the block wrapped in BackendClientDeleteClosure2.
        public inline fun <reified A, reified R> delete(
            url: Url,
            acceptedErrorCodes: List<Int> = emptyList(),
            noinline block: HttpRequestBuilder.() -> Unit = BackendClientDeleteClosure,
        ): suspend Raise<BackendClientError<R>>.() -> A =
            request<A, R>(url, acceptedErrorCodes, BackendClientDeleteClosure2(block))

        // One-type-argument forms for calls whose error data is Unit: get<A>(url) { ... }.
        public inline fun <reified A> get(url: Url, noinline block: HttpRequestBuilder.() -> Unit = BackendClientGetClosure): suspend Raise<BackendClientError<Unit>>.() -> A =
            get<A, Unit>(url, emptyList(), block)

        public inline fun <reified A> post(url: Url, noinline block: HttpRequestBuilder.() -> Unit = BackendClientPostClosure): suspend Raise<BackendClientError<Unit>>.() -> A =
            post<A, Unit>(url, emptyList(), block)

        public inline fun <reified A> patch(url: Url, noinline block: HttpRequestBuilder.() -> Unit = BackendClientPatchClosure): suspend Raise<BackendClientError<Unit>>.() -> A =
            patch<A, Unit>(url, emptyList(), block)

        public inline fun <reified A> delete(url: Url, noinline block: HttpRequestBuilder.() -> Unit = BackendClientDeleteClosure): suspend Raise<BackendClientError<Unit>>.() -> A =
            delete<A, Unit>(url, emptyList(), block)

        // A is the type of the success data and R the type of the failure data. For example, with
        // acceptedErrorCodes = listOf(409), a 409 answer decodes into ApiError(data), a 500 raises
        // BackendError "Not accepted (http status code: 500)", and a 200 with null data raises the
        // missing-data BackendError.
        public inline fun <reified A, reified R> request(
            url: Url,
            acceptedErrorCodes: List<Int> = emptyList(),
            noinline block: HttpRequestBuilder.() -> Unit = BackendClientRequestClosure,
        ): suspend Raise<BackendClientError<R>>.() -> A =
            {
                val response = requestHttpResponse(url, block).invoke(this)
                val status = response.status
                if (status == HttpStatusCode.Unauthorized && status.value !in acceptedErrorCodes) {
                    // A 401 triggers logout; the call then fails as any other status does. An
                    // accepted 401 is the endpoint's own answer (an ApiError) and is left to it.
                    handleUnauthorized()
                }
                if (status.isSuccess()) {
                    // A success answer carries its value in the envelope's data section.
                    val success = try {
                        // The decode runs inside try so that a malformed body becomes a
                        // BackendError that still carries the status. Throwables that NonFatal
                        // rejects, such as cancellation, are rethrown and not raised.
                        response.body<BackendResponse.Success<R, A>>()
                    } catch (exception: Throwable) {
                        if (NonFatal(exception)) raise(BackendClientError.BackendError(cause = exception, httpStatusCode = status))
                        throw exception
                    }
                    // Data is nullable in the envelope, so a 2xx answer with no data section still
                    // fails instead of returning null as A.
                    success.data ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend success response",
                        ),
                    )
                } else {
                    // Only the accepted error statuses carry a failure body worth decoding; any
                    // other status is a BackendError without reading the body.
                    if (status.value !in acceptedErrorCodes) {
                        // raise leaves the lambda, so the decode below runs only for accepted
                        // statuses. An accepted 401 therefore reaches it without the logout above.
                        raise(
                            BackendClientError.BackendError(
                                httpStatusCode = status,
                                message = "Not accepted (http status code: ${status.value})",
                            ),
                        )
                    }
                    // As on the success path, a body that cannot be decoded becomes a BackendError
                    // with the status, and fatal throwables propagate.
                    val failure = try {
                        response.body<BackendResponse.Failure<R, A>>()
                    } catch (exception: Throwable) {
                        if (NonFatal(exception)) raise(BackendClientError.BackendError(cause = exception, httpStatusCode = status))
                        throw exception
                    }
                    // This branch always raises, so an error status never yields an A; the caller
                    // receives failure.data typed as R.
                    raise(BackendClientError.ApiError(failure.data))
                }
            }

        // Joins the base url and the suffix with exactly one '/' between them,
        // whether or not the parts already end or start with separators.
        public fun url(
            urlSuffix: String,
            block: URLBuilder.() -> Unit = {},
        ): Url =
            URLBuilder(
                with(UrlUtils) { backendClientConfiguration.baseUrl.toString().dropTrailingUrlPathSeparators() } +
                    "/" +
                    with(UrlUtils) { urlSuffix.dropLeadingPathSeparators() },
            ).apply(block).build()

        // Same joining as url but over baseUrlDirect. The route goes into URLBuilder as text, and
        // block runs after the join, so it can add query parameters or change the path.
        public fun urlDirect(
            encodedEndpointRoute: String,
            block: URLBuilder.() -> Unit = {},
        ): Url =
            URLBuilder(
                with(UrlUtils) { backendClientConfiguration.baseUrlDirect.toString().dropTrailingUrlPathSeparators() } +
                    "/" +
                    with(UrlUtils) { encodedEndpointRoute.dropLeadingPathSeparators() },
            ).apply(block).build()

        // Same joining as url but over baseUrlV2.
        public fun urlV2(
            urlSuffix: String,
            block: URLBuilder.() -> Unit = {},
        ): Url =
            URLBuilder(
                with(UrlUtils) { backendClientConfiguration.baseUrlV2.toString().dropTrailingUrlPathSeparators() } +
                    "/" +
                    with(UrlUtils) { urlSuffix.dropLeadingPathSeparators() },
            ).apply(block).build()

        // Sends the request with the common headers; non-fatal failures are raised as BackendError.
        public fun requestHttpResponse(
            url: Url,
            block: HttpRequestBuilder.() -> Unit = {},
        ): suspend Raise<BackendClientError.BackendError>.() -> HttpResponse =
            {
                val accessToken = accessTokenProvider.getAccessToken()
                val deviceFingerprint = deviceFingerprintProvider.getDeviceFingerprint()
                try {
                    // The token and fingerprint are fetched before this try, so an exception
                    // thrown by either provider is not turned into a BackendError and reaches the
                    // caller as it is.
                    httpClient.request(url) {
                        headers {
                            // A null token or fingerprint leaves its header out entirely rather
                            // than sending an empty value.
                            accessToken?.let { token -> set("X-Access-Token", token) }
                            deviceFingerprint?.let { fingerprint -> set("X-Device-Fingerprint", fingerprint) }
                            set("X-Preferred-Style", themeProvider.currentSystemStyle.apiName)
                            set("X-Network", networkTypeProvider.getCurrent())
                            set("X-Language", Locale.getDefault().language.lowercase())
                            set("X-Region", Locale.getDefault().country.lowercase())
                        }
                        // block runs after the common headers are set, so it can replace any of
                        // them because set overwrites.
                        block()
                    }
                } catch (exception: Throwable) {
                    // No response exists at this point, so the raised BackendError carries only
                    // the cause and no status code.
                    if (NonFatal(exception)) {
                        raise(BackendClientError.BackendError(exception))
                    }
                    throw exception
                }
            }

        // Delegates to connectionManager.resetBackendHost.
        public suspend fun handleNoConnection() = connectionManager.resetBackendHost()

        // request calls this for a 401 that is not accepted, before it branches on success, so the
        // call still ends with the "Not accepted" BackendError after logout.
        public suspend fun handleUnauthorized() = connectionManager.logout()

        // Reports a failed request to the logger; the endpoints' error handlers call it after their
        // own handling of the status.
        public fun logBackendError(error: BackendClientError.BackendError) {
            // The error is wrapped in BackendErrorException so that the logger receives a
            // throwable.
            logger.logException(exception = BackendErrorException(error))
        }

        public companion object {
            public const val CURRENT_API_VERSION: Int = 109
        }
    }
