/*
 * Maps the current screen state to one that no longer shows an update in progress, then stores it
 * in the view model. States without contents become Failed with default error contents. Outdated
 * and Updating states keep their contents as Outdated, and Updated is left unchanged.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.screens.ScreenState

internal class ScreenStateNormalizer<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
)
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {
    suspend operator fun invoke(
        screenState: ScreenState<Contents>
    ) {
        // The when has no else branch, so it must cover every subtype. For example, Updating with
        // contents C yields Outdated(C), and Loading yields Failed.
        val newState: ScreenState<Contents> = when (screenState) {
            is ScreenState.Failed<*>,
            is ScreenState.Initializing<*>,
            is ScreenState.Loading<*> ->
                ScreenState.Failed(
                    errorContents = ScreenState.Failed.ErrorContents.default,
                )
            is ScreenState.ScreenStateWithContents.Outdated<*>,
            is ScreenState.ScreenStateWithContents.Updating<*> ->
                ScreenState.ScreenStateWithContents.Outdated(
                    contents = screenState.requireContents(),
                )
            is ScreenState.ScreenStateWithContents.Updated<*>,
            -> screenState
        }

        viewModel.updateState(newState)
    }
}
