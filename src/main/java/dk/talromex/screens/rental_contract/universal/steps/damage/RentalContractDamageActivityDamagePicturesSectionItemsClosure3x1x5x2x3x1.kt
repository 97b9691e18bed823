/*
 * Menu action that closes the row's dropdown menu and asks the view model to retake the picture;
 * the item must be Failed, otherwise the cast throws.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RentalContractDamageActivityDamagePicturesSectionItemsClosure3x1x5x2x3x1(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
        activity.viewModel.onRetakeDamagePicture(item as RentalContractDamagePictureItem.Failed)
    }
}
