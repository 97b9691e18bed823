/*
 * Produces a copy of the screen contents with showError set to true, leaving every other field
 * unchanged.
 */
package dk.talromex.screens.rental.reject

internal class RentalRejectMessageViewModelOnActionButtonClickedClosure1x2() : suspend (RentalRejectMessageScreenContents) -> RentalRejectMessageScreenContents {
    override suspend fun invoke(contents: RentalRejectMessageScreenContents): RentalRejectMessageScreenContents = contents.copy(showError = true)
}
