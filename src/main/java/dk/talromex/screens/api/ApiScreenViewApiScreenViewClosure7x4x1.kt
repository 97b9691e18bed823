/*
 * Forwards a no-argument callback to the view model's onAlertDialogDismissed.
 */
package dk.talromex.screens.api

internal class ApiScreenViewApiScreenViewClosure7x4x1(
    private val receiver: ApiScreenViewModel<*, *, *>
) : Function0<Unit> {
    override fun invoke() {
        receiver.onAlertDialogDismissed()
    }
}
