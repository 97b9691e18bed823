/*
 * Provides the keyless promo screen's view model. The endpoint lambda posts the screen payload to
 * the path in the screen args and chains pagination using the KeylessPromo params.
 * recreateContents then wraps the returned KeylessPromo into screen contents. The TypeReference
 * keeps the generic ScreenState type available to Jackson.
 */
package dk.talromex.screens.keyless

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import arrow.core.raise.Raise
import javax.inject.Inject

class KeylessPromoViewModel @Inject constructor(): ApiScreenViewModel<KeylessPromoScreenArgs, KeylessPromoScreenContents, KeylessPromo>() {
    override val stateTypeReference: TypeReference<ScreenState<KeylessPromoScreenContents>> =
        object : TypeReference<ScreenState<KeylessPromoScreenContents>>() {}

    /**
     * Built lazily, so the lambda is only created on first access; args and backendClient are read
     * each time it runs.
     */
    override val endpoint: (payload: ApiScreenServerKeyValues, params: KeylessPromo?) -> suspend Raise<BackendClientError<Unit>>.() -> KeylessPromo by lazy {
        { payload, params ->
            with(PaginationExtensions) {
                // The pagination step takes the previous KeylessPromo as params.
                with(ApiScreenEndpoints) {
                    // POST the screen payload to the screen's endpoint
                    backendClient.postApiScreenEndpoint<KeylessPromo>(args.endpointPath, payload)
                }.withPagination(backendClient, params)
            }
        }
    }

    /**
     * Never returns null here; every model becomes contents unchanged.
     */
    override suspend fun recreateContents(model: KeylessPromo): KeylessPromoScreenContents =
        KeylessPromoScreenContents(
            model = model,
        )
}
