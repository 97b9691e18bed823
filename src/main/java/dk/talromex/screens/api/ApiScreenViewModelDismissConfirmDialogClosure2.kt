/*
 * Clears the confirm dialog from an API state by passing a copy with confirmDialog set to null to
 * the view model's updateApiState. The caller supplies the state to edit.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement

/**
 * Removes the confirm dialog from the given API state, if one is present.
 */
internal class ApiScreenViewModelDismissConfirmDialogClosure2<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
) : suspend (ApiScreenContents.State) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

    override suspend fun invoke(apiState: ApiScreenContents.State) {
        // If no confirm dialog is set, takeIf yields null and no update is sent.
        apiState.takeIf { it.confirmDialog != null }?.let {
            viewModel.updateApiState(
                it.copy(
                    confirmDialog = null
                )
            )
        }
    }
}
