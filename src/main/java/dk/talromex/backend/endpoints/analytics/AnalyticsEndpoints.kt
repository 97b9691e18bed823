package dk.talromex.backend.endpoints.analytics

import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.AppEventRegisterRequestMapStringString
import dk.talromex.backend.model.api.AppEventRegisterRequestRentalSearchConditionsForListSearch
import dk.talromex.backend.model.api.AppEventRegisterRequestServerKeyValues
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.core.effect.tapLeft
import arrow.core.raise.Raise
import io.ktor.client.request.setBody

/**
 * Each overload registers a different request body type against the same endpoint, so callers pick
 * the body by its static type.
 */
object AnalyticsEndpoints {

    /**
     * Posts to 'event/register' on the v2 API.
     *
     * @param appEventRegisterRequestMapStringString the request object
     * @return an effect that raises a [BackendClientError] or completes with [Unit]
     */
    suspend fun BackendClient.postEventRegister(appEventRegisterRequestMapStringString: AppEventRegisterRequestMapStringString): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("event/register")
        val block = BackendClientPostClosure2 { setBody(appEventRegisterRequestMapStringString) }
        // Passing an empty accepted list means any non-success status raises a plain BackendError;
        // the API error payload is never parsed here.
        return post<Unit, Unit>(url, emptyList(), block)
            .tapLeft(AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure2(this))
    }

    /**
     * Posts to 'event/register' on the v2 API.
     *
     * @param appEventRegisterRequestServerKeyValues the request object
     * @return an effect that raises a [BackendClientError] or completes with [Unit]
     */
    suspend fun BackendClient.postEventRegister(appEventRegisterRequestServerKeyValues: AppEventRegisterRequestServerKeyValues): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("event/register")
        val block = BackendClientPostClosure2 { setBody(appEventRegisterRequestServerKeyValues) }
        // Same flow as the map-body overload, with the server key-values body; the closure pair
        // differs only in type.
        return post<Unit, Unit>(url, emptyList(), block)
            .tapLeft(AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure6(this))
    }

    /**
     * Posts to 'event/register' on the v2 API.
     *
     * @param appEventRegisterRequestRentalSearchConditionsForListSearch the request object
     * @return an effect that raises a [BackendClientError] or completes with [Unit]
     */
    suspend fun BackendClient.postEventRegister(appEventRegisterRequestRentalSearchConditionsForListSearch: AppEventRegisterRequestRentalSearchConditionsForListSearch): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        val url = urlV2("event/register")
        val block = BackendClientPostClosure2 { setBody(appEventRegisterRequestRentalSearchConditionsForListSearch) }
        // Same flow again for the rental search conditions body; errors are reported the same way
        // through tapLeft.
        return post<Unit, Unit>(url, emptyList(), block)
            .tapLeft(AnalyticsEndpointsPostEventRegisterInlinedPostDefaultClosure4(this))
    }
}
