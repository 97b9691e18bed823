/*
 * Adapts the view model's onConfirmDialogDismissed into a no-argument callback.
 */
package dk.talromex.screens.api

internal class ApiScreenViewApiScreenViewClosure7x6x1(
    private val receiver: ApiScreenViewModel<*, *, *>
) : Function0<Unit> {
    override fun invoke() {
        receiver.onConfirmDialogDismissed()
    }
}
