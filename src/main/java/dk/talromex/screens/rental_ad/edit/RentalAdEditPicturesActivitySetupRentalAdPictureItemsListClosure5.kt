/*
 * Passes each picture it receives to the view model's remove handler as a one-argument callback.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesActivitySetupRentalAdPictureItemsListClosure5(
    private val viewModel: RentalAdEditPicturesViewModel
) : (RentalAdPicture) -> Unit {
    override fun invoke(item: RentalAdPicture) = viewModel.onRemoveRentalAdPicture(item)
}
