/*
 * Closes the drop-down menu, then has the view model preview the uploaded photo by its URL.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x2(private val activity: RentalContractMileageActivity, private val photoState: RentalContractMileageScreenContentsPhotoState, private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        RentalContractMileageActivity.setShowDropDownMenu(showDropDownMenu, false)
        // The cast requires photoState to be Uploaded; any other state throws.
        activity.viewModel.onPreviewPhoto((photoState as RentalContractMileageScreenContentsPhotoState.Uploaded).url)
    }
}
