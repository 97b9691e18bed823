/*
 * Binding callback that shows the captured contents through the activity's showContents; when the
 * contents are null, the binding is left untouched.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.databinding.ActivityRentalAdEditPicturesInnerContentsBinding

internal class RentalAdEditPicturesActivityScreenViewClosure4x2(private val activity: RentalAdEditPicturesActivity, private val contents: RentalAdEditPicturesScreenContents?) : (ActivityRentalAdEditPicturesInnerContentsBinding) -> Unit {
    override fun invoke(it: ActivityRentalAdEditPicturesInnerContentsBinding) {
        with(activity) { contents?.let { c -> it.showContents(c) } }
    }
}
