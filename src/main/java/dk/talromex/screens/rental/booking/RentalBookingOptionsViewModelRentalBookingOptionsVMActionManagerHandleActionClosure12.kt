/*
 * Turns a select-date action into navigation to the date picker for a result. It reads the
 * currently stored value for the action's server key from the screen contents, builds the picker
 * arguments from that value and the action's bounds and time zone, and starts the picker. The
 * result is tagged with the SelectDate request code, and the action travels along as JSON.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenForResultRequest
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the date picker for a select-date action, preselecting the current server value.
 */
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure12(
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
        // The caller must pass a SelectDate action, because any other kind makes this cast throw
        // ClassCastException.
        val selectDate = action as Action.SelectDate
        // A missing key, or a value for which ifStringOrNull yields null, leaves defaultDate null.
        val defaultDate = contents.contents.updateRentalBookingOptions.serverKeyValues[selectDate.serverKey]
            ?.ifStringOrNull?.toBackendDate()
        // The intervals manager is built with an empty interval list and the action's time zone.
        val intervalsManager = DateTimeIntervalsManager(emptyList(), selectDate.timeZone)

        // Arguments are positional, so maximumDate, minimumDate and defaultDate each appear twice
        // in the order DatePickerScreenArgs expects. Swapping them would silently change which
        // parameter gets which bound.
        model.navigate(
            ScreenNavigation.StartForResult(
                DatePickerScreenArgs(
                    defaultDate,
                    selectDate.maximumDate,
                    selectDate.minimumDate,
                    model.json.encodeToString(Action.SelectDate.serializer(), selectDate),
                    selectDate.maximumDate,
                    selectDate.minimumDate,
                    intervalsManager,
                    defaultDate,
                    selectDate.timeZone,
                ), ApiScreenForResultRequest.SelectDate.requestCode
            )
        )
    }
}
