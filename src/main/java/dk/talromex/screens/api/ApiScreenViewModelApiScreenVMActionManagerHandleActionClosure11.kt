package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTime
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the rental period picker modally for a SelectRentalPeriod action; the result comes back
 * under the SelectRentalPeriod request code.
 */
internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure11(
    private val action: Action,
    private val model: ApiScreenViewModel<*, *, *>,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val action = this.action as Action.SelectRentalPeriod
        // Times already held in the server values take precedence over the ones carried by the action
        val pickupTime = state.serverKeyValues["start_date_time"]?.ifStringOrNull?.toBackendDateTime() ?: action.startDateTime
        val returnTime = state.serverKeyValues["end_date_time"]?.ifStringOrNull?.toBackendDateTime() ?: action.endDateTime
        model.navigate(
            ScreenNavigation.StartForResult(
                RentalPeriodPickerScreenArgs(
                    false,
                    RentalPeriodPickerMode.MODAL,
                    pickupTime,
                    false,
                    // The picker takes a rental id only; a rental ad reference leaves it unset.
                    (action.referenceType as? Action.SelectRentalPeriod.ReferenceType.Rental)?.id,
                    when (action.selectedSide) {
                        Action.SelectRentalPeriod.Side.Start -> RentalPeriodSide.PICKUP
                        Action.SelectRentalPeriod.Side.End -> RentalPeriodSide.RETURN
                        null -> RentalPeriodSide.PICKUP
                    },
                    returnTime,
                ),
                ApiScreenForResultRequest.SelectRentalPeriod.requestCode,
            ),
        )
    }
}
