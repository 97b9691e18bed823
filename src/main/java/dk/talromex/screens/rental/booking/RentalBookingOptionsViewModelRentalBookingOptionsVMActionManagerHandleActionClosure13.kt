/*
 * Turns a select-date-period action into navigation to the date interval picker for a result.
 * Start and end dates are read independently from the stored server values under the action's two
 * keys. They are combined with the action's bounds, scroll target and time zone, and the picker is
 * started under the SelectDatePeriod request code, with the action serialized to JSON.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenForResultRequest
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the date interval picker for a select-date-period action, preselecting the current server values.
 */
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure13(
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
        // The caller must pass a SelectDatePeriod action, because any other kind makes this cast
        // throw ClassCastException.
        val selectDatePeriod = action as Action.SelectDatePeriod
        val serverKeyValues = contents.contents.updateRentalBookingOptions.serverKeyValues
        // Each end is looked up separately, so one can be null while the other is set, for example
        // when only the from-key has a stored string.
        val defaultFromDate =
            serverKeyValues[selectDatePeriod.serverKeyFromDate]
                ?.ifStringOrNull?.toBackendDate()
        val defaultToDate =
            serverKeyValues[selectDatePeriod.serverKeyToDate]
                ?.ifStringOrNull?.toBackendDate()
        // The action is encoded with its own serializer so the full action accompanies the picker
        // request.
        val actionString = model.json.encodeToString(Action.SelectDatePeriod.serializer(), selectDatePeriod)
        // The intervals manager has an empty interval list and the action's time zone.
        val intervalsManager = DateTimeIntervalsManager(emptyList(), selectDatePeriod.timeZone)
        // Arguments are positional. The from-date comes first and the to-date comes last, and the
        // bounds appear twice. Reordering would swap parameters without a compile error, since
        // several share a type.
        model.navigate(
            ScreenNavigation.StartForResult(
                DateIntervalPickerScreenArgs(
                    defaultFromDate,
                    selectDatePeriod.maximumDate,
                    selectDatePeriod.minimumDate,
                    actionString,
                    selectDatePeriod.maximumDate,
                    selectDatePeriod.minimumDate,
                    intervalsManager,
                    selectDatePeriod.scrollToDate,
                    selectDatePeriod.timeZone,
                    defaultToDate,
                ),
                ApiScreenForResultRequest.SelectDatePeriod.requestCode,
            )
        )
    }
}
