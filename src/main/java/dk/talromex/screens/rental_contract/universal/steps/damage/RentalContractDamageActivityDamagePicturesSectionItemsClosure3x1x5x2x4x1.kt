/*
 * Menu action that closes the row's dropdown menu and asks the view model to remove the picture,
 * passing the item whatever its upload state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x4x1(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
        activity.viewModel.onRemoveDamagePicture(item)
    }
}
