package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

// Runs an update when the action asks to send on change.
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11x3(
    private val action: Action,
    private val model: RentalBookingOptionsViewModel,
) : suspend (RentalBookingOptionsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        // A null sendOnChange counts as false, so only an explicit true triggers an update without
        // a loading indicator.
        if ((action as Action.UpdateValue).sendOnChange == true) {
            model.update()
        }
    }
}
