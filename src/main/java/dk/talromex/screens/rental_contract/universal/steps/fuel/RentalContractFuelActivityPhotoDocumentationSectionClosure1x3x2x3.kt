/*
 * Take-photo action for the photo menu: it closes the menu first, then calls onTakePhoto on the
 * activity's view model, and it needs no photo state.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.MutableState

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x3(
    private val activity: RentalContractFuelActivity,
    private val showDropDownMenuDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropDownMenuDelegate.value = false
        val viewModel = activity.viewModel
        viewModel.onTakePhoto()
    }
}
