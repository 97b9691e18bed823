/*
 * Click handler that forwards the action button tap to the view model's onActionButtonClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesActivityScreenViewClosure3x1(val activity: RentalAdEditPicturesActivity) : () -> Unit {
  override fun invoke() {
    activity.viewModel.onActionButtonClicked()
  }
}
