/*
 * A predicate that accepts any screen contents, returning true without reading them.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x1x1 :
    suspend (RentalAdEditPicturesScreenContents) -> Boolean {

    override suspend fun invoke(currentContents: RentalAdEditPicturesScreenContents) = true
}
