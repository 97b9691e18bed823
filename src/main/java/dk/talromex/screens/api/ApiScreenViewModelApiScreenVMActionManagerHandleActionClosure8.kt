/*
 * Opens the date picker for a select-date action and waits for its result. The current value is
 * read from the state's server key values under the action's key. Picker arguments are then built
 * from that value and from the action's bounds and time zone. Navigation starts for a result
 * tagged with the SelectDate request code.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure8(
    private val action: Action,
    private val model: ApiScreenViewModel<*, *, *>,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val selectDate = action as Action.SelectDate
        val selectedDate = with(DateAndTimeConversionExtensions) {
            // Yields null when the key is absent or its value is not a string, so the picker opens
            // with no date preselected.
            state.serverKeyValues.get(selectDate.serverKey)?.ifStringOrNull?.toBackendDate()
        }
        // No intervals are supplied; the manager carries only the action's time zone.
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = emptyList(),
            timeZone = selectDate.timeZone,
        )

        val screenArgs = DatePickerScreenArgs(
            selectedDate,
            selectDate.maximumDate,
            selectDate.minimumDate,
            model.json.encodeToString(Action.SelectDate.serializer(), selectDate),
            selectDate.maximumDate,
            selectDate.minimumDate,
            dateTimeIntervalsManager,
            selectedDate,
            selectDate.timeZone,
        )

        model.navigate(ScreenNavigation.StartForResult(screenArgs, ApiScreenForResultRequest.SelectDate.requestCode))
    }
}
