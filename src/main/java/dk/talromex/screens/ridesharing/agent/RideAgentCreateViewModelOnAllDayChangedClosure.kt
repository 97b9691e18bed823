/*
 * Handles a change of the all-day switch: it builds a new screen state from the given contents in
 * which only the draft's time of day changes, and passes it to the view model's updateState; the
 * coroutine scope is not used.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope

internal class RideAgentCreateViewModelOnAllDayChangedClosure(
    private val checked: Boolean,
    private val viewModel: RideAgentCreateViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>,
    ) {
        // For example, unchecking while timeOfDay is null calls generateDefaultTimeOfDay, while
        // unchecking with a time already set keeps that time; the nested copy calls leave every
        // other field unchanged.
        viewModel.updateState(
            contents.withNewContents(
                contents.contents.copy(
                    rideAgentDraft = contents.contents.rideAgentDraft.copy(
                        // An all-day agent has no time of day; otherwise keep the current one or fall back to a default
                        timeOfDay = if (checked)
                            null
                        else
                            contents.contents.rideAgentDraft.timeOfDay ?: viewModel.generateDefaultTimeOfDay()
                    )
                )
            )
        )
    }
}
