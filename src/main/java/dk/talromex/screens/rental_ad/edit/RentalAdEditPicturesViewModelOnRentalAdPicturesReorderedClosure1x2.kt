/*
 * Returns a copy of the screen contents whose current picture list is replaced wholesale by the
 * captured list; the other fields stay unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnRentalAdPicturesReorderedClosure1x2(
    private val reorderedRentalAdPictures: List<RentalAdPicture>,
) : suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): RentalAdEditPicturesScreenContents {
        return contents.copy(
            currentRentalAdPictures = reorderedRentalAdPictures,
        )
    }
}
