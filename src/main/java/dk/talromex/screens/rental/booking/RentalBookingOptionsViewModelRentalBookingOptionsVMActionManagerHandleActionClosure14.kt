/*
 * Turns a select-date-time action into navigation to the combined date and time picker for a
 * result. The stored server value becomes the preselected date-time. Its time of day, taken in the
 * action's time zone, becomes the preselected time, with a fixed default used otherwise. Date-time
 * bounds are also reduced to calendar dates in that zone for the date part of the picker.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTime
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenForResultRequest
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the date and time picker for a select-date-time action; the time falls back to the
 * default rental start time when no current server value is available.
 */
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure14(
    private val action: Action,
    private val model: RentalBookingOptionsViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalBookingOptionsScreenContents>) -> Unit {

    /**
     * The scope is unused; only the contents snapshot is read.
     */
    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalBookingOptionsScreenContents>,
    ) {
        // The caller must pass a SelectDateTime action, because any other kind makes this cast
        // throw ClassCastException.
        val selectDateTime = action as Action.SelectDateTime
        // A missing key, or a value for which ifStringOrNull yields null, leaves defaultDateTime
        // null.
        val defaultDateTime = contents.contents.updateRentalBookingOptions.serverKeyValues[selectDateTime.serverKey]
            ?.ifStringOrNull?.toBackendDateTime()
        // The safe-call chain turns any null step into null, and the elvis then supplies
        // DEFAULT_TIME_FROM_RENTAL. So a missing stored value still preselects that default time.
        val preselectedTime = defaultDateTime?.toLocalizedDateTime(selectDateTime.timeZone)?.toBackendTime()
            ?: DateAndTimePickersLogic.DEFAULT_TIME_FROM_RENTAL
        // The intervals manager has an empty interval list and the action's time zone.
        val intervalsManager = DateTimeIntervalsManager(emptyList(), selectDateTime.timeZone)
        // Minimum and maximum date-times are passed as they are and also as calendar dates in the
        // action's time zone. A bound near midnight can therefore fall on a different date than in
        // another zone. The minute interval from the action is passed through unchanged.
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
