/*
 * Applies an activity result to the screen. Any returned server key values are merged into the API
 * state, and then the screen state is advanced with an update-pending event. The function object
 * holds the incoming values and the view model. The caller supplies the scope, the current API
 * state and the screen state.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Merges the server key values returned from another activity into the API state
 * and marks the screen state as pending an update.
 */
internal class ApiScreenViewModelOnActivityResultWithServerKeyValuesClosure<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val serverKeyValues: ApiScreenServerKeyValues?,
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend (CoroutineScope, ApiScreenContents.State, ScreenState<Contents>) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

    override suspend fun invoke(
        scope: CoroutineScope,
        apiState: ApiScreenContents.State,
        screenState: ScreenState<Contents>,
    ) {
        // A null result skips the merge, but the update-pending event below is still sent.
        serverKeyValues?.let { values ->
            viewModel.updateApiState(
                apiState.copy(
                    serverKeyValues = apiState.serverKeyValues
                        .withEdit { putAll(values) }
                )
            )
        }
        // Uses the screen state passed in by the caller, not one read again after the API state
        // update above.
        viewModel.updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
    }
}
