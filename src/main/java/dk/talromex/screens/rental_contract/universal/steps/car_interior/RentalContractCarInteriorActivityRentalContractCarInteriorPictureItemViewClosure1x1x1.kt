/*
 * Sets the shared showDropDownMenu state to true; each menu action in this package sets it back to
 * false.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.runtime.MutableState

internal class RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x1x1(
    private val showDropDownMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        showDropDownMenu.value = true
    }
}
