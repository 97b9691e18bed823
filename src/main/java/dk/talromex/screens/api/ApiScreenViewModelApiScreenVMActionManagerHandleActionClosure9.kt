/*
 * Opens the date-interval picker for a select-date-period action and waits for its result. The
 * from-date and the to-date are each read from the state's server key values under their own keys.
 * The action is then serialized to JSON. These feed DateIntervalPickerScreenArgs along with the
 * action's bounds, scroll-to date and time zone before navigation starts under the
 * SelectDatePeriod request code.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure9(
    private val action: Action,
    private val model: ApiScreenViewModel<*, *, *>,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val selectDatePeriod = action as Action.SelectDatePeriod
        val selectedFromDate = with(DateAndTimeConversionExtensions) {
            // Each end is looked up on its own, so one can be null while the other is set. For
            // example, a stored from-date with no to-date key passes that date and null.
            state.serverKeyValues.get(selectDatePeriod.serverKeyFromDate)?.ifStringOrNull?.toBackendDate()
        }
        val selectedToDate = with(DateAndTimeConversionExtensions) {
            state.serverKeyValues.get(selectDatePeriod.serverKeyToDate)?.ifStringOrNull?.toBackendDate()
        }
        val originatingActionJson = model.json.encodeToString(Action.SelectDatePeriod.serializer(), selectDatePeriod)
        // No intervals are supplied, so the manager carries only the action's time zone.
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = emptyList(),
            timeZone = selectDatePeriod.timeZone,
        )

        val screenArgs = DateIntervalPickerScreenArgs(
            selectedFromDate,
            selectDatePeriod.maximumDate,
            selectDatePeriod.minimumDate,
            originatingActionJson,
            selectDatePeriod.maximumDate,
            selectDatePeriod.minimumDate,
            dateTimeIntervalsManager,
            selectDatePeriod.scrollToDate,
            selectDatePeriod.timeZone,
            selectedToDate,
        )

        model.navigate(ScreenNavigation.StartForResult(screenArgs, ApiScreenForResultRequest.SelectDatePeriod.requestCode))
    }
}
