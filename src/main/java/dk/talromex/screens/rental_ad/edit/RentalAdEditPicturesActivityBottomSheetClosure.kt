/*
 * Function object that forwards each call to the view model's onBottomSheetClosed.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesActivityBottomSheetClosure(
    private val receiver: RentalAdEditPicturesViewModel
) : () -> Unit {
    override fun invoke() {
      receiver.onBottomSheetClosed()
    }
}
