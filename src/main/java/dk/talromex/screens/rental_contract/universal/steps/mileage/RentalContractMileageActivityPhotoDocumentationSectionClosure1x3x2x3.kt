/*
 * Closes the drop-down menu, then asks the view model to take a new photo. Unlike the retry and
 * preview actions, it needs no photo state.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x3(private val activity: RentalContractMileageActivity, private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        RentalContractMileageActivity.setShowDropDownMenu(showDropDownMenu, false)
        activity.viewModel.onTakePhoto()
    }
}
