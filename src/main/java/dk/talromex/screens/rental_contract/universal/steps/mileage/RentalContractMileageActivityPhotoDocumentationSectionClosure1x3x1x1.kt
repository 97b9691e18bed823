package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState as l0_2

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x1x1(private val showDropDownMenu: l0_2<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only closes the menu and triggers no action.
        RentalContractMileageActivity.setShowDropDownMenu(showDropDownMenu, false)
    }
}
