/*
 * Applies the selected time of day to the ride agent draft held in the given screen state and
 * passes the resulting state to the view model's updateState.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import java.time.LocalTime

internal class RideAgentCreateViewModelOnTimeOfDayChangedClosure(
    private val selectedTime: LocalTime,
    private val viewModel: RideAgentCreateViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RideAgentCreateScreenContents>,
    ) {
        // The nested copy changes only the draft's timeOfDay; all other draft and contents fields
        // are taken from the received contents.
        val updatedContents = contents.contents.copy(
            rideAgentDraft = contents.contents.rideAgentDraft.copy(timeOfDay = selectedTime),
        )

        // The new state is built from the state passed in, not reread from the view model.
        viewModel.updateState(contents.withNewContents(updatedContents))
    }
}
