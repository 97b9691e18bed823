/*
 * Click callback that casts its receiver to SearchRentalTabViewModel and forwards to
 * onActionTextCopied.
 */
package dk.talromex.screens.main

internal class SearchRentalTabViewSearchRentalTabViewClosure2x1x3x1x1(
    private val receiver: Any?
) : Function0<Unit> {
    override operator fun invoke(): Unit = (receiver as SearchRentalTabViewModel).onActionTextCopied()
}
