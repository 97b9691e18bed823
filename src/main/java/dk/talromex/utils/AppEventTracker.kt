package dk.talromex.utils

import arrow.core.raise.fold
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.analytics.AnalyticsEndpoints.postEventRegister
import dk.talromex.backend.model.api.AppEventRegisterRequestMapStringString
import dk.talromex.backend.model.api.AppEventRegisterRequestRentalSearchConditionsForListSearch
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Registers the app's measurement events with the backend. Each track call returns at once and
 * sends the event in the background; a failed send is logged by the endpoint and not retried.
 */
class AppEventTracker @Inject constructor(
    private val backendClient: BackendClient
) {
    /**
     * SupervisorJob keeps one failed send from cancelling the others.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun track(event: AppEvent, parameters: Map<String, String> = mapOf()) {
        // The event goes out under its serial name, the same wire value the other requests use.
        register(AppEventRegisterRequestMapStringString(AppEvent.serializer().descriptor.getElementName(event.ordinal), parameters))
    }

    fun track(appEvent: AppEvent, context: RentalSearchConditionsForListSearch) {
        coroutineScope.launch {
            backendClient.postEventRegister(AppEventRegisterRequestRentalSearchConditionsForListSearch(appEvent, context)).fold({}, {})
        }
    }

    /**
     * Measurement events come from the backend's own actions, already named for it.
     */
    fun track(event: Action.Tracking.Event.Measurement) {
        register(AppEventRegisterRequestMapStringString(event.name, event.properties))
    }

    private fun register(request: AppEventRegisterRequestMapStringString) {
        coroutineScope.launch {
            backendClient.postEventRegister(request).fold({}, {})
        }
    }
}
