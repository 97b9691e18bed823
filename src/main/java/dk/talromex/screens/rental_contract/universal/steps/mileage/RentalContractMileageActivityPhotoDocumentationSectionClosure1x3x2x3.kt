package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState as l0_2

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x3(private val activity: RentalContractMileageActivity, private val showDropDownMenu: l0_2<Boolean>) : () -> Unit {
    override fun invoke() {
        // Closes the menu before starting a new photo capture.
        RentalContractMileageActivity.setShowDropDownMenu(showDropDownMenu, false)
        activity.viewModel.onTakePhoto()
    }
}
