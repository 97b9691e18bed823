/*
 * Menu action that closes the row's dropdown menu and asks the activity's view model to preview
 * the picture, passing the item uncast whatever its state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x2x1(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
        activity.viewModel.onPreviewDamagePicture(item)
    }
}
