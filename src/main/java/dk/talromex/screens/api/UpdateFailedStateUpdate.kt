/*
 * Applies an update failure to both the API state and the screen state. The reset API state is
 * stored first. Then an unknown-error HUD is shown only when the screen state has contents.
 * Finally, the screen state is replaced by its reaction to the UPDATE_FAILED event.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class UpdateFailedStateUpdate<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model>(
    private val viewModel: ApiScreenViewModel<Args, Contents, Model>,
)
        where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {
    suspend operator fun invoke(apiState: ApiScreenContents.State, normalizedScreenState: ScreenState<Contents>) {
        // Keeps the leading fields, resets the eighth and ninth and clears the submit flag
        val outdated = apiState.copy(
            apiState.component1(),
            apiState.component2(),
            apiState.component3(),
            apiState.component4(),
            apiState.component5(),
            apiState.component6(),
            apiState.component7(),
            false,
            null,
            apiState.component10(),
            serverKeyValues = apiState.serverKeyValues.withEdit {
                // clearSubmit is the companion extension below, and it runs on the mutable form
                // that withEdit exposes.
                clearSubmit()
            }
        )
        viewModel.updateApiState(outdated)

        // The HUD is shown only over existing contents, so a state without contents, such as
        // Failed, gets none.
        if (normalizedScreenState is ScreenState.ScreenStateWithContents<*>) {
            viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
        }

        // This uses the normalized state passed in rather than a fresh read, so the event is
        // applied to the state the caller computed.
        viewModel.updateState(
            normalizedScreenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        )
    }

    companion object {
        /**
         * This is a private helper for the withEdit block. It only sets submit to false and leaves
         * every other key value unchanged.
         */
        private fun MutableApiScreenServerKeyValues.clearSubmit() {
            submit = false
        }
    }
}
