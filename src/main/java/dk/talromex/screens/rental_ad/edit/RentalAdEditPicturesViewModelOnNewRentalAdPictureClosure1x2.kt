/*
 * Returns a copy of the screen contents with one new local picture, made from the captured file
 * path, appended after the current pictures.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.core.io.Path

internal class RentalAdEditPicturesViewModelOnNewRentalAdPictureClosure1x2(private val pictureFilePath: String) :
    suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents) = contents.copy(
        currentRentalAdPictures = contents.currentRentalAdPictures + RentalAdPicture.Local(null, Path(pictureFilePath)),
    )
}
