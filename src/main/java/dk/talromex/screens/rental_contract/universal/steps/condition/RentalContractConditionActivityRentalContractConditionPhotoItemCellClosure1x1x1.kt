/*
 * Click handler that opens a photo cell's dropdown menu by setting the shared MutableState flag to
 * true, so composables that read it recompose.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.runtime.MutableState

internal class RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x1x1(
    private val showDropdownMenuDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropdownMenuDelegate.value = true
    }
}
