/*
 * Handles the Preview choice: it closes the row's dropdown first, then passes the item to the view
 * model's onPreviewDamagePicture.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RentalContractDamagePicturePreviewAction(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
        activity.viewModel.onPreviewDamagePicture(item)
    }
}
