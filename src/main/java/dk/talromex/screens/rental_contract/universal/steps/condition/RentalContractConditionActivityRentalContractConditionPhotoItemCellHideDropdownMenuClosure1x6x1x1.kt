/*
 * Hides a dropdown menu by setting the shared Boolean state to false, which makes Compose
 * recompose anything that reads it.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.MutableState

internal class RentalContractConditionActivityRentalContractConditionPhotoItemCellHideDropdownMenuClosure1x6x1x1(
    private val showDropdownMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
    }

}
