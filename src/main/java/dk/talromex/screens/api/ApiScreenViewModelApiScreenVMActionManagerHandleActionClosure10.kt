/*
 * Handles a SelectDateTime action by opening the date and time picker for a result. A value
 * already stored under the action's server key becomes the preselected date and time; without one,
 * only the time is preset. The action's minimum and maximum date times become the picker's bounds,
 * and are also turned into dates in the action's time zone. The action itself is encoded with the
 * view model's Json and passed along with the args, so the picker receives it.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the date and time picker for a SelectDateTime action; the result comes back under the
 * SelectDateTime request code.
 */
internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure10(
    private val action: Action,
    private val model: ApiScreenViewModel<*, *, *>,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        // Throws ClassCastException when given any other kind of action.
        val selectDateTime = action as Action.SelectDateTime
        with(DateAndTimeConversionExtensions) {
            // A key with no stored value, or with a value that ifStringOrNull turns into null,
            // leaves defaultDateTime null.
            val defaultDateTime = state.serverKeyValues[selectDateTime.serverKey]?.ifStringOrNull?.toBackendDateTime()
            // Without a stored value the picker starts at the default rental start time.
            val preselectedTime = defaultDateTime?.toLocalizedDateTime(selectDateTime.timeZone)?.toBackendTime()
                ?: DateAndTimePickersLogic.DEFAULT_TIME_FROM_RENTAL
            val intervalsManager = DateTimeIntervalsManager(emptyList(), selectDateTime.timeZone)
            // The picker's result comes back under the SelectDateTime request code, which sets it
            // apart from the screen's other pickers.
            model.navigate(
                ScreenNavigation.StartForResult(
                    DateAndTimePickerScreenArgs(
                        defaultDateTime,
                        preselectedTime,
                        selectDateTime.maximumDateTime,
                        selectDateTime.minimumDateTime,
                        model.json.encodeToString(Action.SelectDateTime.serializer(), selectDateTime),
                        selectDateTime.maximumDateTime.toLocalizedDateTime(selectDateTime.timeZone).toBackendDate(),
                        selectDateTime.minimumDateTime.toLocalizedDateTime(selectDateTime.timeZone).toBackendDate(),
                        intervalsManager,
                        null,
                        selectDateTime.minuteInterval,
                        selectDateTime.timeZone,
                    ),
                    ApiScreenForResultRequest.SelectDateTime.requestCode,
                )
            )
        }
    }
}
