/*
 * View model for the all-rentals tab. It posts the screen's key-value payload to the endpoint path
 * taken from the screen args, and passes the returned RentalsAll through withPagination together
 * with the current result. Each model it receives is wrapped unchanged as the tab's screen
 * contents.
 */
package dk.talromex.screens.main

import arrow.core.raise.Raise
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.RentalsAll
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import javax.inject.Inject

class RentalsAllTabViewModel @Inject constructor() : ApiScreenViewModel<RentalsAllTabScreenArgs, RentalsAllTabScreenContents, RentalsAll>() {

    /**
     * The anonymous TypeReference subclass keeps the full generic ScreenState type at runtime,
     * which Jackson needs to restore the saved screen state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllTabScreenContents>> =
        object : TypeReference<ScreenState<RentalsAllTabScreenContents>>() {}

    // Posts the screen payload; when a current result with pagination exists,
    // the next page is requested instead and merged into the current result.
    override val endpoint: (ApiScreenServerKeyValues, RentalsAll?) -> suspend Raise<BackendClientError<Unit>>.() -> RentalsAll by lazy {
        {
                // currentRental is null when there is no earlier result to continue from.
                payload: ApiScreenServerKeyValues,
                currentRental: RentalsAll?,
          ->
            with(PaginationExtensions) {
                with(ApiScreenEndpoints) {
                    // args.endpointPath is read each time the lambda runs, so args must be set
                    // before the endpoint is called.
                    backendClient.postApiScreenEndpoint<RentalsAll>(
                        backendClient.url(args.endpointPath),
                        payload
                    )
                }.withPagination(backendClient, currentRental)
            }
        }
    }

    /**
     * This never returns null, so every model produces contents.
     */
    override suspend fun recreateContents(model: RentalsAll): RentalsAllTabScreenContents =
        RentalsAllTabScreenContents(model = model)
}
