/*
 * Suspendable function that returns a copy of the screen contents whose booking update has submit
 * turned on and the confirmed dialog's server key set to the dialog's server value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit

/**
 * The dialog is captured once at construction and read on each call.
 */
internal class RentalBookingOptionsViewModelOnConfirmDialogConfirmedClosure1x2(val dialog: Action.ConfirmDialog) :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend operator fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                    // Submit is set in the same edit as the value it will send.
                    submit = true
                    put(key = dialog.serverKey, value = dialog.serverValue)
                },
            )
        )
}
