/*
 * Always answers true for any screen contents given, without reading them.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnNewRentalAdPictureClosure1x1 :
    suspend (RentalAdEditPicturesScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): Boolean {
        return true
    }
}
