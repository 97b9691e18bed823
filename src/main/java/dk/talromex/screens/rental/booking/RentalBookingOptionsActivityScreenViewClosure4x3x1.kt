/*
 * Callback that passes the confirmed dialog action, unchanged, to the view model's confirm
 * handler.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

class RentalBookingOptionsActivityScreenViewClosure4x3x1(
    private val viewModel: RentalBookingOptionsViewModel,
) : (Action.ConfirmDialog) -> Unit {

    override fun invoke(confirmDialog: Action.ConfirmDialog) {
        viewModel.onConfirmDialogConfirmed(confirmDialog)
    }
}
