/*
 * Closes the drop-down menu, then has the view model retry uploading the photo from its file path.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x1(private val activity: RentalContractMileageActivity, private val photoState: RentalContractMileageScreenContentsPhotoState, private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        RentalContractMileageActivity.setShowDropDownMenu(showDropDownMenu, false)
        // The cast requires photoState to be Failed; any other state throws.
        activity.viewModel.onRetryUpload((photoState as RentalContractMileageScreenContentsPhotoState.Failed).pictureFilePath)
    }
}
