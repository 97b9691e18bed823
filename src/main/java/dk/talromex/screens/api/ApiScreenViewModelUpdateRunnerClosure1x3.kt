/*
 * Applies a successful update response to the view model. A full response rebuilds the contents
 * from its model and marks the state Updated. An action-only response instead normalizes the
 * current screen state with ScreenStateNormalizer. In both cases the API state is then recreated
 * from the response's server key values, and only after that is the response's action, if there is
 * one, passed to the action manager.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenState

internal class ApiScreenViewModelUpdateRunnerClosure1x3<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend (ApiScreenEndpointResponse<Model>) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {
    override suspend operator fun invoke(
        apiScreenEndpointResponse: ApiScreenEndpointResponse<Model>,
    ) {
        // The action comes from the model for a full response and from the response itself
        // otherwise, and it may be null.
        val action: Action? = when (apiScreenEndpointResponse) {
            is ApiScreenEndpointResponse.FullApiScreenEndpointResponse -> {
                val model = apiScreenEndpointResponse.model
                val contents = viewModel.recreateContents(
                    model,
                )

                viewModel.updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = contents,
                    )
                )

                model.action
            }
            is ApiScreenEndpointResponse.ActionScreenEndpointResponse -> {
                // No new contents arrive here, so an Updated state stays as it is, while states
                // without contents become Failed and Updating or Outdated become Outdated.
                viewModel.withStateSnapshot(ScreenStateNormalizer(viewModel)::invoke)
                apiScreenEndpointResponse.action
            }
        }

        viewModel.withApiStateSnapshot(
            RecreateApiStateUpdate(
                viewModel = viewModel,
                apiScreenEndpointResponse = apiScreenEndpointResponse,
            )::invoke
        )

        // The action is dispatched last, after both the screen state and the API state are
        // updated.
        action?.let { viewModel.actionManager.onAction(it) }
    }
}
