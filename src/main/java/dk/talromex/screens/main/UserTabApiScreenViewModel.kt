/*
 * Drives a server-backed screen whose endpoint path comes from its arguments, turning each fetched
 * BasicApiModel into screen contents. The endpoint lambda posts a payload, then passes the
 * response to the pagination helper along with the current model, which may be null.
 * recreateContents wraps whatever model results.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import dk.talromex.screens.api.BasicApiScreenContents
import javax.inject.Inject

class UserTabApiScreenViewModel @Inject constructor() :
    ApiScreenViewModel<UserTabApiScreenArgs, BasicApiScreenContents, BasicApiModel>() {
    /**
     * The anonymous subclass keeps the full generic type ScreenState<BasicApiScreenContents> at
     * runtime, so Jackson can rebuild saved state.
     */
    override val stateTypeReference: TypeReference<ScreenState<BasicApiScreenContents>> =
        object : TypeReference<ScreenState<BasicApiScreenContents>>() {}

    /**
     * The model is wrapped as it is.
     */
    override suspend fun recreateContents(model: BasicApiModel): BasicApiScreenContents {
        return BasicApiScreenContents(model)
    }

    // Posts the payload to the screen's endpoint and, when the current model has a next page,
    // loads that page instead and merges it into the current model.
    override val endpoint by lazy {
        { payload: ApiScreenServerKeyValues, model: BasicApiModel? ->
            with(PaginationExtensions) {
                with(ApiScreenEndpoints) {
                    // The with(ApiScreenEndpoints) scope is needed to reach postApiScreenEndpoint.
                    backendClient.postApiScreenEndpoint<BasicApiModel>(args.endpointPath, payload)
                }.withPagination(backendClient, model)
            }
        }
    }
}
