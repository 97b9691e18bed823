/*
 * Answers whether the captured ordering differs from the current picture list.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnRentalAdPicturesReorderedClosure1x1(
    private val reorderedRentalAdPictures: List<RentalAdPicture>,
) : suspend (RentalAdEditPicturesScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): Boolean {
        // List equality compares elements in order, so the same pictures in the same order yield
        // false.
        return reorderedRentalAdPictures != contents.currentRentalAdPictures
    }
}
