/*
 * Writes a new API state to the view model's backing flow only when it differs, by equals, from
 * the state given by the caller.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement

/**
 * Publishes the new API state if it differs from the current one.
 */
internal class ApiScreenViewModelUpdateApiStateClosure2<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val newApiState: ApiScreenContents.State,
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend (ApiScreenContents.State) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

    override suspend fun invoke(apiState: ApiScreenContents.State) {
        // apiState is the current state supplied by the caller, while newApiState was captured
        // when this object was built.
        if (newApiState != apiState) {
            viewModel._apiStateFlow.value = newApiState
        }
    }
}
