/*
 * Accepts any contents after a change, returning true without reading its argument.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x2x1 :
    suspend (RentalAdEditPicturesScreenContents) -> Boolean {
    override suspend fun invoke(existingContentsAfterChange: RentalAdEditPicturesScreenContents) =
        true
}
