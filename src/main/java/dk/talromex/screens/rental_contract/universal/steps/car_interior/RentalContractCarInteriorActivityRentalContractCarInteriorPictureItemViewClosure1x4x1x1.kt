/*
 * Sets the shared showDropDownMenu state to false, which each menu action also does before calling
 * the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.runtime.MutableState

internal class RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x4x1x1(
    private val showDropDownMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        showDropDownMenu.value = false
    }
}
