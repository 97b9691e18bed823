/*
 * Provides a click handler with no arguments that sets the shared visibility flag to true. Any
 * composable that reads that flag then recomposes.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.runtime.MutableState

internal class RentalContractMileageActivityPhotoDocumentationSectionOnClickClosure1x1(private val showDropDownMenu: MutableState<Boolean>) :
    Function0<Unit> {

    override fun invoke() {
        // Opens the drop-down menu
        showDropDownMenu.value = true
    }
}
