/*
 * Schedules the view model's update run. It cancels any launch still waiting and starts a new one
 * in viewModelScope after an optional delay. It also decides whether the coming run resets
 * pagination.
 */
package dk.talromex.screens.api

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Schedules a (possibly debounced) run of the update, replacing any pending launch.
 */
internal class ApiScreenViewModelUpdateClosure2<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val debounced: Boolean,
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
    private val resetPagination: Boolean,
) : suspend (ApiScreenContents.State) -> Unit
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

    override suspend fun invoke(apiState: ApiScreenContents.State) {
        // Submits are never debounced
        val delay = if (debounced && !apiState.serverKeyValues.submit) {
            // A debounced call waits 400 ms, so rapid calls collapse into the last one, because
            // each call cancels the previous launch.
            400L
        } else {
            0L
        }
        // If both jobs are active, the flag is overwritten with this call's value. Otherwise it is
        // OR-ed in, so an earlier true is kept after a later false.
        if (viewModel.updateLauncherJob?.isActive == true && viewModel.updateJob?.isActive == true) {
            viewModel.resetPagination = resetPagination
        } else {
            viewModel.resetPagination = viewModel.resetPagination || resetPagination
        }
        viewModel.updateLauncherJob?.cancel()
        viewModel.updateLauncherJob = viewModel.viewModelScope.launch {
            delay(delay)
            viewModel.updateRunner()
        }
    }
}
