/*
 * Zero-argument function object that casts its stored receiver to
 * ScreenModalBottomSheetExamplesViewModel and calls onBottomSheetClosed each time it is invoked.
 */
package dk.talromex.screens.internal.components

internal class ScreenModalBottomSheetExamplesViewScreenBottomSheetExamplesViewClosure2x2x1(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as ScreenModalBottomSheetExamplesViewModel).onBottomSheetClosed()
    }
}
