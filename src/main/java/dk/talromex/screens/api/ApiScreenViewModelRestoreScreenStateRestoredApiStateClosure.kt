/*
 * Builds the screen state used on restore. It takes the server key values of the model now held in
 * the view model's state flow, passes them with the values from the screen arguments to
 * recreateApiScreenState, and wraps the result as an updated screen state.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.screens.ScreenState

/**
 * Recreates the API state from the current model's server key values and the screen arguments.
 */
internal class ApiScreenViewModelRestoreScreenStateRestoredApiStateClosure<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend () -> ScreenState<ApiScreenContents.State>
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

    override suspend fun invoke(): ScreenState<ApiScreenContents.State> {
        // Null when the state flow holds no contents yet. That null is passed on unchanged.
        val previousServerKeyValues = viewModel.stateFlow.value.contentsOrNull()?.model?.serverKeyValues
        // When the arguments carry no values, an empty set from apiScreenServerKeyValuesOf is
        // passed instead of null.
        val restoredState = viewModel.recreateApiScreenState(
            previousServerKeyValues,
            viewModel.args.serverKeyValues ?: apiScreenServerKeyValuesOf()
        )

        return ScreenState.ScreenStateWithContents.Updated(restoredState)
    }
}
