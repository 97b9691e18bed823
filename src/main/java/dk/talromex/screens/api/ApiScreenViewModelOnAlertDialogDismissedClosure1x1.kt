/*
 * Clears the alert dialog from an API state by passing a copy with alertDialog set to null to the
 * view model's updateApiState. The caller supplies the state to edit.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement

/**
 * Removes the alert dialog from the given API state, if one is present.
 */
internal class ApiScreenViewModelOnAlertDialogDismissedClosure1x1<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend (ApiScreenContents.State) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

    override suspend fun invoke(apiState: ApiScreenContents.State) {
        // If no alert dialog is set, takeIf gives null, the let block is skipped and no update is
        // made.
        apiState.takeIf { it.alertDialog != null }?.let {
            viewModel.updateApiState(
                it.copy(
                    alertDialog = null,
                )
            )
        }
    }
}
