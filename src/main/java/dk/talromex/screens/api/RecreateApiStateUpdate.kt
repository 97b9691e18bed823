package dk.talromex.screens.api

import dk.talromex.backend.model.api.ApiScreenEndpointResponse

/**
 * Rebuilds the API state by merging the response's server key values with the current ones.
 */
internal class RecreateApiStateUpdate(
    private val viewModel: ApiScreenViewModel<*, *, *>,
    private val apiScreenEndpointResponse: ApiScreenEndpointResponse<*>,
) {
    suspend operator fun invoke(apiState: ApiScreenContents.State) {
        val newApiState = viewModel.recreateApiScreenState(
            apiScreenEndpointResponse.serverKeyValues,
            apiState.serverKeyValues,
        )

        // Update the API state with the new server key values from the response
        viewModel.updateApiState(newApiState)
    }
}
