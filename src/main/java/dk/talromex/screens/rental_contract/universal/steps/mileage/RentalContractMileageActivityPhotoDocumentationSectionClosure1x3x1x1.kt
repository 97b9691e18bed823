/*
 * Closes the photo drop-down menu by passing false for showDropDownMenu to the activity's
 * setShowDropDownMenu helper.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x1x1(private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        RentalContractMileageActivity.setShowDropDownMenu(showDropDownMenu, false)
    }
}
