/*
 * Passes the confirmed ConfirmDialog action on to the view model's onConfirmDialogConfirmed,
 * unchanged.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action

internal class ApiScreenViewApiScreenViewClosure7x5x1(
    private val receiver: ApiScreenViewModel<*, *, *>
) : Function1<Action.ConfirmDialog, Unit> {
    override fun invoke(p1: Action.ConfirmDialog) {
        receiver.onConfirmDialogConfirmed(p1)
    }
}
