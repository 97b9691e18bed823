/*
 * Exposes the view model's add-picture handler as a no-argument callback.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesActivitySetupRentalAdPictureItemsListClosure3(private val viewModel: RentalAdEditPicturesViewModel) : () -> Unit {
    override fun invoke() = viewModel.onAddRentalAdPicture()
}
