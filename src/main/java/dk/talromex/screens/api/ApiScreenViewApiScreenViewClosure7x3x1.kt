/*
 * Forwards a no-argument callback to the view model's onBottomSheetClosed.
 */
package dk.talromex.screens.api

internal class ApiScreenViewApiScreenViewClosure7x3x1(
    private val receiver: ApiScreenViewModel<*, *, *>
) : Function0<Unit> {
    override fun invoke() {
        receiver.onBottomSheetClosed()
    }
}
