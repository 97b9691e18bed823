/*
 * Supplies a generic API screen whose contents wrap a BasicApiModel directly, plugging a state
 * type reference, a content builder and an endpoint function into ApiScreenViewModel. The endpoint
 * is built from a closure that holds this view model. recreateApiScreenState passes the navigation
 * arguments' server key values to a new screen state exactly once.
 */
package dk.talromex.screens.api

import arrow.core.raise.Raise
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class GenericApiScreenViewModel @Inject constructor() : ApiScreenViewModel<GenericApiScreenArgs, BasicApiScreenContents, BasicApiModel>() {
  override val stateTypeReference: TypeReference<ScreenState<BasicApiScreenContents>> =
    GenericApiScreenViewModelStateTypeReferenceClosure()

  override suspend fun recreateContents(model: BasicApiModel): BasicApiScreenContents = BasicApiScreenContents(model)

  /**
   * Built lazily on first access, so the closure receives a fully constructed view model rather
   * than one still being initialised.
   */
  override val endpoint: (ApiScreenServerKeyValues, BasicApiModel?) -> suspend Raise<BackendClientError<Unit>>.() -> BasicApiModel by lazy {
    GenericApiScreenViewModelEndpointClosure2x1(this)
  }

  /**
   * The first call seeds the state from args; every later call sees the emptied key values.
   */
  fun recreateApiScreenState(): ApiScreenContents.State {
    val state = ApiScreenContents.State.newInstance(args.serverKeyValues)
    // The server key values are consumed once; later recreations start empty.
    args = args.copy(serverKeyValues = apiScreenServerKeyValuesOf())
    return state
  }
}
