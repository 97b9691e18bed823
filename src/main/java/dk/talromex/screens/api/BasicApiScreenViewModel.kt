/*
 * Fits the generic API screen view model to BasicApiModel. It supplies the type reference used to
 * restore saved screen state, and an endpoint closure that turns server key values and the
 * previous model into a raising suspend request. Each model it receives is wrapped in
 * BasicApiScreenContents.
 */
package dk.talromex.screens.api

import arrow.core.raise.Raise
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class BasicApiScreenViewModel @Inject constructor() : ApiScreenViewModel<BasicApiScreenArgs, BasicApiScreenContents, BasicApiModel>() {
    override val stateTypeReference: TypeReference<ScreenState<BasicApiScreenContents>> =
        BasicApiScreenViewModelStateTypeReferenceClosure()

    /**
     * The closure captures this, so lazy builds it on first access, after the instance is fully
     * constructed.
     */
    override val endpoint: (ApiScreenServerKeyValues, BasicApiModel?) -> suspend (Raise<BackendClientError<Unit>>) -> BasicApiModel by lazy {
        BasicApiScreenViewModelEndpointClosure2x1(this)
    }

    override suspend fun recreateContents(model: BasicApiModel) = BasicApiScreenContents(model)
}
