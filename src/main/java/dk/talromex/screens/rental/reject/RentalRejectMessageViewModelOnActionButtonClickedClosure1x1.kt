/*
 * Returns true only when the given screen contents do not have showError set.
 */
package dk.talromex.screens.rental.reject

internal class RentalRejectMessageViewModelOnActionButtonClickedClosure1x1() : suspend (RentalRejectMessageScreenContents) -> Boolean {
    override suspend fun invoke(model: RentalRejectMessageScreenContents): Boolean =
        !model.showError
}
