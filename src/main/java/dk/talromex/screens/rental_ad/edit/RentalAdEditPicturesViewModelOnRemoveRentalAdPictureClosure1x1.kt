/*
 * Always answers true, whatever screen contents are passed in, without reading them.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnRemoveRentalAdPictureClosure1x1 :
    suspend (RentalAdEditPicturesScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): Boolean {
        return true
    }
}
