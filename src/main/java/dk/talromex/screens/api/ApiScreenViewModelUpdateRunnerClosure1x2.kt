/*
 * Handles a failed update request by dismissing the progress HUD and then handing the failure
 * state update to the view model. The error value itself is ignored.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement

internal class ApiScreenViewModelUpdateRunnerClosure1x2<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend (BackendClientError<Unit>) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: BackendClientError<Unit>) {
        // This runs before the failure update is handed over, so any error HUD shown there comes
        // after this dismissal.
        viewModel.dismissProgressHUD()
        // The bound invoke needs both the current API state and a normalized screen state, and
        // withStateSnapshots must supply both.
        viewModel.withStateSnapshots(
            UpdateFailedStateUpdate(
                viewModel = viewModel,
            )::invoke
        )
    }
}
