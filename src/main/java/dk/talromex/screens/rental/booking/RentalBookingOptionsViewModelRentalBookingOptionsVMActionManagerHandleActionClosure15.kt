/*
 * Opens the rental period picker as a modal screen that returns a result. It seeds the picker with
 * pickup and return times, a rental id and a starting side, taken from the current booking
 * contents and the triggering action.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTime
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenForResultRequest
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure15(
    private val action: Action,
    private val model: RentalBookingOptionsViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalBookingOptionsScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalBookingOptionsScreenContents>,
    ) {
        // The action must be a SelectRentalPeriod, because any other type makes this cast throw.
        // If a stored server value is missing or not a string, the action's own time is used
        // instead.
        val action = this.action as Action.SelectRentalPeriod
        // Times already held in the server values take precedence over the ones carried by the action
        val pickupTime = contents.contents.updateRentalBookingOptions.serverKeyValues["start_date_time"]?.ifStringOrNull?.toBackendDateTime() ?: action.startDateTime
        val returnTime = contents.contents.updateRentalBookingOptions.serverKeyValues["end_date_time"]?.ifStringOrNull?.toBackendDateTime() ?: action.endDateTime
        // The picker's result comes back under the SelectRentalPeriod request code. The rental id
        // is passed only when the reference type is a Rental, and is null otherwise.
        model.navigate(
            ScreenNavigation.StartForResult(
                RentalPeriodPickerScreenArgs(
                    false,
                    RentalPeriodPickerMode.MODAL,
                    pickupTime,
                    false,
                    (action.referenceType as? Action.SelectRentalPeriod.ReferenceType.Rental)?.id,
                    when (action.selectedSide) {
                        Action.SelectRentalPeriod.Side.Start -> RentalPeriodSide.PICKUP
                        Action.SelectRentalPeriod.Side.End -> RentalPeriodSide.RETURN
                        // With no side selected, the picker opens on the pickup side, the same as
                        // for Start.
                        null -> RentalPeriodSide.PICKUP
                    },
                    returnTime,
                ),
                ApiScreenForResultRequest.SelectRentalPeriod.requestCode,
            ),
        )
    }
}
